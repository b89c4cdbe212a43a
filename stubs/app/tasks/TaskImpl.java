// Stands in for the GMS Task implementation (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public boolean canceled;
    public final List listeners = new ArrayList();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        // An unfinished or cancelled task gives null here, unlike GMS Tasks, which throws
        // IllegalStateException or CancellationException.
        if (exception != null) {
            throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
        }
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Task addSuccessListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }

    @Override
    public Task addFailureListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }

    public Task addCompletionListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }

    private Task addListener(Executor executor, Object listener) {
        ListenerHolder holder = new ListenerHolder(executor, listener);
        synchronized (this) {
            listeners.add(holder);
        }
        flush();
        return this;
    }

    public void setResult(Object value) {
        synchronized (this) {
            // A second completion overwrites the first here, unlike GMS Tasks, which throws on
            // completing a finished task.
            result = value;
            complete = true;
        }
        flush();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        flush();
    }

    public void cancel() {
        synchronized (this) {
            canceled = true;
            complete = true;
        }
        flush();
    }

    /** Delivers this finished task to every waiting listener once. */
    public void flush() {
        List waiting;
        synchronized (this) {
            if (!complete) {
                return;
            }
            waiting = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object holder : waiting) {
            ((ListenerHolder) holder).deliver(this);
        }
    }
}
