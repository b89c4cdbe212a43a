/*
 * Wraps a Callable or Runnable as a FutureTask that a priority queue can order, and logs any
 * exception thrown by the task under the task's name. Each task takes the next index from
 * TaskScheduler.indexCounter. compareTo sorts urgent tasks first and then lower indices first, so
 * tasks within one urgency level run in creation order.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {

    public final String name;
    public final long index;
    public final boolean urgent;
    public final TaskScheduler executor;

    public PriorityFutureTask(TaskScheduler executor, Callable callable, boolean urgent) {
        super(callable);
        this.index = TaskScheduler.indexCounter.getAndIncrement();
        this.executor = executor;
        // Callable tasks log under this fixed message instead of a caller-supplied name.
        this.name = "Task exception on worker thread";
        this.urgent = urgent;
        // At Long.MAX_VALUE the counter has no higher long value left for later tasks, so a
        // warning is logged.
        if (index == Long.MAX_VALUE) {
            Diagnostics diagnostics = ((AppServices) executor.services).diagnostics;
            AppServices.ensureInitialized(diagnostics);
            diagnostics.taskLogger.warn("Tasks index overflow");
        }
    }

    // Urgent tasks sort first, then tasks are ordered by creation index.
    @Override
    public final int compareTo(Object take) {
        PriorityFutureTask other = (PriorityFutureTask) take;
        // Example: an urgent task with index 9 sorts before a non-urgent task with index 2.
        if (urgent != other.urgent) return urgent ? -1 : 1;
        if (index < other.index) return -1;
        // Two tasks normally never share an index, so this is logged as an error and the tasks are
        // treated as equal.
        if (index == other.index) {
            Diagnostics diagnostics = ((AppServices) executor.services).diagnostics;
            AppServices.ensureInitialized(diagnostics);
            diagnostics.indexLogger.error(index, "Two tasks share the same index. index");
            return 0;
        }
        return 1;
    }

    public PriorityFutureTask(TaskScheduler executor, Runnable runnable, boolean urgent, String name) {
        super(runnable, null);
        this.index = TaskScheduler.indexCounter.getAndIncrement();
        this.executor = executor;
        this.name = name;
        this.urgent = urgent;
        if (index == Long.MAX_VALUE) {
            Diagnostics diagnostics = ((AppServices) executor.services).diagnostics;
            AppServices.ensureInitialized(diagnostics);
            diagnostics.taskLogger.warn("Tasks index overflow");
        }
    }

    @Override
    public final void setException(Throwable take) {
        Diagnostics diagnostics = ((AppServices) executor.services).diagnostics;
        AppServices.ensureInitialized(diagnostics);
        // Logging happens before the future completes, so the failure is recorded even if the
        // result is never read.
        diagnostics.taskLogger.error(take, name);
        super.setException(take);
    }
}
