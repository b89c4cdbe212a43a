/*
 * Runs one of two state updates on a SchedulerBridge: action 0 copies pending into active, and any
 * other action clears pending.
 */
package app.measurement;

public final class StateRunnable implements Runnable {

    public final SchedulerBridge target;
    public final int action;

    public StateRunnable(SchedulerBridge scheduler, int action) {
        this.action = action;
        this.target = scheduler;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.active = target.pending;
                break;
            default:
                target.pending = null;
                break;
        }
    }
}
