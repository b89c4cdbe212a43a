package app.work;

import java.util.HashMap;

import tasks.TaskLauncher;

import worker.WorkLogger;

/**
 * Holds scheduled work entries in a map alongside the scheduler and launcher used to act on them.
 */
public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tag("DelayedWorkTracker");
    public final HashMap scheduledWork = new HashMap();
    public final Scheduler scheduler;
    public final TaskLauncher workLauncher;

    public DelayedWorkTracker(Scheduler scheduler, TaskLauncher launcher) {
        this.scheduler = scheduler;
        this.workLauncher = launcher;
    }
}
