// Stands in for the analytics SDK's internal event front end: events are handled on the worker
// thread and written to the analytics log (no measurement service is reached here); it holds
// the event interceptor, which is set off the main thread.
package app.measurement;

import android.os.Bundle;
import android.os.Looper;

import app.events.EventInterceptor;

public class EventLogger extends MeasurementComponent {
    public EventInterceptor interceptor;

    public EventLogger(AppServices services) { super(services); }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        checkOnWorkerThread();
        dispatchEvent(name, origin, timestamp, params, true, true, true, null);
    }

    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean flag1, boolean flag2, boolean flag3, String extra) {
        checkOnWorkerThread();
        services.diagnostics.verbose.logWithValues(name, params, "Logging event (origin " + origin + ", time " + timestamp + ")");
    }

    /** Drops the stored measurement state; clearPreferences also empties the preference file. */
    public void resetState(boolean clearPreferences, long timestamp) {
        checkOnWorkerThread();
        if (clearPreferences) services.preferences.getPreferences().edit().clear().apply();
        services.diagnostics.verbose.logValue(timestamp, "Resetting analytics data");
    }

    public void checkNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }
}
