// Stand-in for androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks (watches the activity
// being relaunched).
package activitycompat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    /**
     * This method is empty here; the androidx callbacks record that the watched activity has
     * started.
     */
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) activity = null;
    }
}
