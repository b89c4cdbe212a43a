// Stands in for Play Core's task implementation (the optimiser put it here): c() = exception, d() = result (library internals not served here); only the members DispatchRunnable uses.
package androidx.emoji2.text;

public class s {
    public Exception exception;
    public Object result;

    public Object c() {
        return exception;
    }

    public Object d() {
        return result;
    }
}
