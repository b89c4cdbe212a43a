// Stands in for Play Core's internal listener entry: a success or failure listener with the
// executor it is called on.
package executors;

import java.util.concurrent.Executor;

import callback.IndexedCallback;
import listeners.EmptyListener;

public final class ExecutorListener {
    private final Executor executor;
    private final IndexedCallback onSuccess;
    private final EmptyListener onFailure;

    public ExecutorListener(Executor executor, IndexedCallback onSuccess) {
        this.executor = executor;
        this.onSuccess = onSuccess;
        this.onFailure = null;
    }

    public ExecutorListener(Executor executor, EmptyListener onFailure) {
        this.executor = executor;
        this.onSuccess = null;
        this.onFailure = onFailure;
    }

    public void deliver(androidx.emoji2.text.s task) {
        if (task.isSuccessful() && onSuccess != null) {
            executor.execute(() -> onSuccess.onSuccess(task.getResult()));
        } else if (!task.isSuccessful() && onFailure != null) {
            executor.execute(() -> onFailure.onFailure(task.getException()));
        }
    }
}
