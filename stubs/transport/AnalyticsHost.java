// Stands in for an ads host holding a latency logger; the logger writes to logcat.
package transport;

import android.util.Log;

public class AnalyticsHost {
    public final Logger logger = new Logger();

    public static class Logger {
        public void report(int code, long elapsed, Object a, Object b, String message) {
            Log.d("AnalyticsHost", code + " " + elapsed + " ms " + message);
        }

        public void report(int code, long elapsed) {
            Log.d("AnalyticsHost", code + " " + elapsed + " ms");
        }
    }
}
