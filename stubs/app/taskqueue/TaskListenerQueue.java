// Stand-in for Play Core's task listener queue: flush runs (and drops) every queued complete listener.
package app.taskqueue;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.ArrayDeque;

public final class TaskListenerQueue {
    private final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();

    public synchronized void add(OnCompleteListener listener) { queue.add(listener); }

    @SuppressWarnings("unchecked")
    public void flush(Task task) {
        while (true) {
            OnCompleteListener next;
            synchronized (this) { next = queue.poll(); }
            if (next == null) return;
            next.onComplete(task);
        }
    }
}
