/*
 * Captures the arguments of one SchedulerBridge.dispatch call so it can run later as a Runnable,
 * always passing null as the last argument.
 */
package app.measurement;

public final class DispatchRunnable2 implements Runnable {

    public final boolean flag;
    public final DispatchJob first;
    public final DispatchJob second;
    public final long timestamp;
    public final SchedulerBridge owner;

    public DispatchRunnable2(SchedulerBridge scheduler, DispatchJob item, DispatchJob participant, long timestamp, boolean flag) {
        this.owner = scheduler;
        this.first = item;
        this.second = participant;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Every field is final and set once, so running this more than once repeats the identical
        // call.
        owner.dispatch(first, second, timestamp, flag, null);
    }
}
