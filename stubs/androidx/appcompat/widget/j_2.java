// Stand-in for an R8-merged lambda Runnable: kinds 2 and 3 are androidx.core.app.ActivityRecreator's
// posted runnables (2 records the token being recreated on the callbacks; 3 unregisters the callbacks
// from the application); kind 24 is the analytics SDK's delayed-task post (it runs the
// app.measurement.DelayedTask if it is still scheduled).
package androidx.appcompat.widget;

import android.app.Application;

import activitycompat.RecreateCallbacks;
import app.measurement.DelayedTask;

public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public j_2(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        if (kind == 24) {
            DelayedTask task = (DelayedTask) a;
            if (task.lastScheduledTime != 0L) {
                task.lastScheduledTime = 0L;
                task.run();
            }
        } else if (kind == 2) {
            ((RecreateCallbacks) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
