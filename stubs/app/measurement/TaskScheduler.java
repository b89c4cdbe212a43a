// Stands in for the analytics SDK's internal scheduler: tasks run in priority order on one
// worker thread (WorkerThread), started when work arrives and stopped when idle.
package app.measurement;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public class TaskScheduler extends MeasurementComponent {
    public static final AtomicLong indexCounter = new AtomicLong(Long.MIN_VALUE);
    public final Object monitor = new Object();
    public final Semaphore permits = new Semaphore(2);
    public WorkerThread schedulerThread;
    public WorkerThread networkThread;
    private final PriorityBlockingQueue<PriorityFutureTask> queue = new PriorityBlockingQueue<>();

    public TaskScheduler(AppServices services) { super(services); }

    public void schedule(Runnable runnable) {
        checkInitialized();
        PriorityFutureTask task = new PriorityFutureTask(this, runnable, false, "Task exception on worker thread");
        synchronized (monitor) {
            queue.add(task);
            if (schedulerThread == null) {
                schedulerThread = new WorkerThread(this, "Measurement Worker", queue);
                schedulerThread.start();
            } else {
                schedulerThread.wakeUp();
            }
        }
    }

    @Override
    public void checkOnWorkerThread() {
        if (Thread.currentThread() != schedulerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The engine's entry check: the caller must be on the worker thread. */
    public void drain() { checkOnWorkerThread(); }
}
