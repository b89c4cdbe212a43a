// Stands in for Play Core's internal queue of task listeners: flush hands the finished task to
// each queued listener once.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import executors.ExecutorListener;

public final class ListenerQueue {
    private final Queue<ExecutorListener> queue = new ArrayDeque<>();

    public synchronized void add(ExecutorListener listener) { queue.add(listener); }

    public void flush(androidx.emoji2.text.s task) {
        while (true) {
            ExecutorListener listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) return;
            listener.deliver(task);
        }
    }
}
