/*
 * Holds what delayed work tracking uses: a GreedyScheduler, a RunnableScheduler for running work
 * later, and a HashMap of scheduled entries, plus a log tag built with the work library's prefix.
 */
package app.work;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final HashMap scheduledWork = new HashMap();
    public final GreedyScheduler scheduler;
    public final RunnableScheduler workLauncher;

    public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler launcher) {
        this.scheduler = scheduler;
        this.workLauncher = launcher;
    }
}
