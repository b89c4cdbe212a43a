// Stands in for an R8-merged lambda Runnable; kind 24 is the analytics SDK's delayed-task post:
// it runs the app.measurement.DelayedTask if it is still scheduled.
package androidx.appcompat.widget;

import app.measurement.DelayedTask;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 24) {
            DelayedTask task = (DelayedTask) first;
            if (task.lastScheduledTime != 0L) {
                task.lastScheduledTime = 0L;
                task.run();
            }
        }
    }
}
