// Stand-in for the Mobile Ads SDK's log helper.
package util;

import android.util.Log;

public final class AdLog {
    private AdLog() {}

    public static void error(String message, Throwable error) { Log.e("Ads", message, error); }

    public static void warn(String message) { Log.w("Ads", message); }
}
