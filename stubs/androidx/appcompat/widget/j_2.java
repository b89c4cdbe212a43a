// Stand-in for androidx.core.app.ActivityRecreator's posted runnables: kind 2 records the token
// being recreated on the callbacks; kind 3 unregisters the callbacks from the application.
package androidx.appcompat.widget;

import android.app.Application;

import activitycompat.RecreateCallbacks;

public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreateCallbacks) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
