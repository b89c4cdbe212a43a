// Stand-in for Play Core's TaskCompletionSource: the task and the calls that complete it.
package app.tasks;

import androidx.emoji2.text.PlayTask;

public final class TaskResultSource<T> {
    public final PlayTask<T> task = new PlayTask<>();

    public void setResult(T result) {
        synchronized (task.lock) {
            if (task.complete) return;
            task.complete = true;
            task.value = result;
        }
        ((app.taskqueue.TaskListenerQueue) task.listeners).flush(task);
    }

    public void setException(Exception e) {
        synchronized (task.lock) {
            if (task.complete) return;
        }
        task.fail(e);
    }
}
