// Stand-in for Play Core's Task implementation (a com.google.android.gms.tasks.Task): one result or
// exception, set once under lock; the complete listeners run when it is set (or at once if it is).
package androidx.emoji2.text;

import android.app.Activity;
import app.taskqueue.TaskListenerQueue;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class PlayTask<T> extends Task<T> {
    public final Object lock = new Object();
    public final Object listeners = new TaskListenerQueue();
    public boolean complete;
    public T value;
    public Exception exception;

    /** Completes with an exception (at most once) and runs the listeners. */
    public void fail(Exception e) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        ((TaskListenerQueue) listeners).flush(this);
    }

    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        ((TaskListenerQueue) listeners).add(listener);
        synchronized (lock) {
            if (!complete) return this;
        }
        ((TaskListenerQueue) listeners).flush(this);
        return this;
    }

    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> { if (task.isSuccessful()) listener.onSuccess(task.getResult()); });
    }

    /**
     * Ignores the activity, unlike Play services' Task, which also removes the listener when that
     * activity stops.
     */
    @Override public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) { return addOnSuccessListener(listener); }

    /**
     * Ignores the executor, unlike Play services' Task, which runs the listener on that executor.
     */
    @Override public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) { return addOnSuccessListener(listener); }

    @Override public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> { if (!task.isSuccessful()) listener.onFailure(task.getException()); });
    }

    @Override public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) { return addOnFailureListener(listener); }

    @Override public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) { return addOnFailureListener(listener); }

    @Override public Exception getException() {
        synchronized (lock) { return exception; }
    }

    @Override public T getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return value;
        }
    }

    @Override public <X extends Throwable> T getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (type.isInstance(exception)) throw type.cast(exception);
        }
        return getResult();
    }

    /**
     * Always false in this stub; Play services' Task returns true once the task has been canceled.
     */
    @Override public boolean isCanceled() { return false; }

    @Override public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    @Override public boolean isSuccessful() {
        synchronized (lock) { return complete && exception == null; }
    }
}
