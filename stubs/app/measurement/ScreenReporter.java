// Stands in for the measurement service client (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import android.content.ComponentName;

public class ScreenReporter {
    public RemoteService service;
    public Object appServices;
    public long lastCallTime;

    public void afterServiceCall() {
        lastCallTime = System.currentTimeMillis();
    }

    public static void onServiceConnected(ScreenReporter reporter, ComponentName name) {
        reporter.service = null;
    }
}
