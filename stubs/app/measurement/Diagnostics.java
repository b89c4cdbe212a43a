// Stands in for the analytics SDK's internal logger: each sink writes at its level to the
// Android log under the analytics tag.
package app.measurement;

import android.util.Log;

public class Diagnostics extends MeasurementComponent {
    static final String TAG = "FA";

    public final EventSink error = new EventSink(this, Log.ERROR);
    public final EventSink verbose = new EventSink(this, Log.VERBOSE);
    public final EventSink taskLogger = error;
    public final EventSink indexLogger = error;
    public final EventSink workerLogger = new EventSink(this, Log.WARN);
    public final EventSink consentLog = verbose;
    public final EventSink warningLog = workerLogger;
    public final EventSink warningRemoteLog = warningLog;
    public final EventSink warningLocalLog = warningLog;
    public final EventSink infoLog = new EventSink(this, Log.INFO);
    public final EventSink debugLog = new EventSink(this, Log.DEBUG);
    public final EventSink debugRemoteLog = debugLog;
    public final EventSink debugLocalLog = debugLog;

    public Diagnostics(AppServices services) { super(services); }

    final void log(int level, String message, Object first, Object second, Object third) {
        if (!Log.isLoggable(TAG, level)) return;
        StringBuilder text = new StringBuilder(message);
        String separator = ": ";
        for (Object value : new Object[] {first, second, third}) {
            if (value == null) continue;
            text.append(separator).append(value);
            separator = ", ";
        }
        Log.println(level, TAG, text.toString());
        if (first instanceof Throwable) Log.println(level, TAG, Log.getStackTraceString((Throwable) first));
    }
}
