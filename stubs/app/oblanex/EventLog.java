// Stands in for an ads/Play event log (writes to logcat) (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

import android.util.Log;

public class EventLog {
    public void recordEvent(int code, long time, String name) {
        Log.d("EventLog", code + " " + time + " " + name);
    }
}
