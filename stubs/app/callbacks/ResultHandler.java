// Stands in for Play Core's success listener (library internals not served here); only the members DispatchRunnable uses.
package app.callbacks;

public interface ResultHandler {
    void onResult(Object value);
}
