// Stands in for Play Core's logger (writes to logcat) (library internals not served here); only the members DispatchRunnable uses.
package app.billing;

import android.util.Log;

public class BillingLogger {
    private final String tag;

    public BillingLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object[] args) {
        Log.i(tag, String.format(format, args));
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String format, Object arg) {
        Log.e(tag, String.format(format, arg));
    }
}
