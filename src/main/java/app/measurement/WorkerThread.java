/*
 * Worker thread for TaskScheduler that drains a queue of PriorityFutureTask items. Urgent tasks
 * run at the thread's starting priority and other tasks at background priority. The thread needs a
 * permit from the scheduler before doing any work. If the queue stays empty after a wait of up to
 * 30 seconds, it returns the permit, clears its scheduler slot and ends.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {

    /**
     * Object used for the idle wait in run; wakeUp notifies it so the wait ends early.
     */
    public final Object lock;
    public final TaskScheduler owner;
    public final BlockingQueue queue;

    public WorkerThread(TaskScheduler deque, String str, BlockingQueue q) {
        this.stopped = false;
        this.owner = deque;
        Preconditions.checkNotNull(q);
        this.lock = new Object();
        this.queue = q;
        setName(str);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Does its work only once: under the scheduler's monitor it returns the permit, wakes monitor
     * waiters and clears whichever scheduler slot holds this thread. It then sets stopped, so a
     * second call, such as the one from the finally block in run, does nothing.
     */
    public final void shutdown() {
        synchronized (this.owner.monitor) {
            if (!this.stopped) {
                this.owner.permits.release();
                this.owner.monitor.notifyAll();
                TaskScheduler deque = this.owner;
                if (this == deque.schedulerThread) {
                    deque.schedulerThread = null;
                } else if (this == deque.networkThread) {
                    deque.networkThread = null;
                } else {
                    Diagnostics diagnostics = ((AppServices) deque.services).diagnostics;
                    AppServices.ensureInitialized(diagnostics);
                    diagnostics.taskLogger.warn(
                            "Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    public final void handleInterrupt(InterruptedException jobID) {
        Diagnostics diagnostics = ((AppServices) this.owner.services).diagnostics;
        AppServices.ensureInitialized(diagnostics);
        String valueOf = String.valueOf(getName());
        diagnostics.workerLogger.error(jobID, valueOf.concat(" was interrupted"));
    }

    @Override
    public final void run() {
        // Retries acquire until it succeeds and only logs each interruption, so work never starts
        // without a permit.
        boolean interrupted = false;
        while (!interrupted) {
            try {
                this.owner.permits.acquire();
                interrupted = true;
            } catch (InterruptedException e) {
                this.handleInterrupt(e);
            }
        }
        try {
            // The starting priority is saved so an urgent task can restore it after a background
            // task has lowered the thread.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

            while (true) {
                while (true) {
                    while (true) {
                        while (true) {
                            PriorityFutureTask take = (PriorityFutureTask) this.queue.poll();
                            if (take != null) {
                                android.os.Process.setThreadPriority(!take.urgent ? android.os.Process.THREAD_PRIORITY_BACKGROUND : threadPriority);
                                take.run();
                            } else {
                                // Idle: wait up to 30 seconds for new work before stopping.
                                synchronized (this.lock) {
                                    // Checking again under the lock avoids sleeping when a task
                                    // arrived after poll returned null.
                                    if (this.queue.peek() == null) {
                                        TaskScheduler deque = this.owner;
                                        deque.getClass();
                                        try {
                                            this.lock.wait(30000L);
                                        } catch (InterruptedException e) {
                                            this.handleInterrupt(e);
                                        }
                                    }
                                }
                                Object monitor;
                                monitor = this.owner.monitor;
                                // The thread exits only if the queue is still empty when checked
                                // under the scheduler's monitor; otherwise the loop polls again.
                                synchronized (monitor) {
                                    if (this.queue.peek() == null) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached only through the break above; the finally block calls shutdown
                        // again, which does nothing because stopped is set.
                        this.shutdown();
                        return;
                    }
                }
            }
        } finally {
            this.shutdown();
        }
    }

    /**
     * Set once by shutdown under the scheduler's monitor, which keeps the permit from being
     * returned twice.
     */
    public boolean stopped;
}
