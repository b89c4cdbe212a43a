// Stands in for Play Core's task listener wrapper (library internals not served here); only the members DispatchRunnable uses.
package app.requests;

public class ListenerHolderV {
    public final Object lock = new Object();
    public Object listener;
}
