// Stand-in for FirebaseCrashlytics (not served here): recorded exceptions go to the log.
package app.crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable e) {
        Log.e("CrashReporter", "Non-fatal exception", e);
    }
}
