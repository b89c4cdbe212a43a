// Stands in for Play Core's internal task (R8 renamed it into this package): a result or an
// exception, and the listeners (u) that l() calls once the task is complete.
package androidx.emoji2.text;

import tasks.ListenerQueue;

public final class s {
    public final ListenerQueue u = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        l();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = error;
        }
        l();
    }

    public boolean isSuccessful() {
        synchronized (lock) { return complete && exception == null; }
    }

    /**
     * Returns null before completion or after a failure, where Play Core's Task throws instead.
     */
    public Object getResult() {
        synchronized (lock) { return result; }
    }

    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    /** Calls the queued listeners if the task is complete. */
    public void l() {
        synchronized (lock) {
            if (!complete) return;
        }
        u.flush(this);
    }
}
