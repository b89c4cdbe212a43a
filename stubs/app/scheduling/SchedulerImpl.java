// Readable stand-in name for kotlinx.coroutines' job implementation (JobImpl): start() starts it.
package app.scheduling;

public final class SchedulerImpl extends p8.y0_2 implements Scheduler {
    public SchedulerImpl() { super(null); }
}
