/*
 * Captures the times of a background transition and, when run, hands the work to the measurement
 * scheduler as an ActionRunnable of kind 0, which requires the worker thread.
 */
package app.measurement;

public final class BackgroundTransition implements Runnable {
    public final lifecycle.TransitionHandler task;
    public final long startTime;
    public final long elapsed;

    public BackgroundTransition(lifecycle.TransitionHandler task, long startTime, long elapsed) {
        this.task = task;
        this.startTime = startTime;
        this.elapsed = elapsed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskScheduler scheduler = ((AppServices) ((ServiceHolder) task.owner).services).scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.schedule(new ActionRunnable(0, this));
    }
}
