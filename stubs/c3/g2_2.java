// Stands in for Mobile Ads' background start runnable: starts the settings manager off the caller.
package c3;

import android.content.Context;

public class g2_2 implements Runnable {
    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, Object listener, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.f(context);
    }
}
