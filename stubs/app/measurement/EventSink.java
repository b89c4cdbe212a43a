// Stands in for a measurement log sink (writes to logcat) (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import android.util.Log;

public class EventSink {
    private final int priority;

    public EventSink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logOne(Object value, String message) {
        log(message + ": " + value);
    }

    public void logTwo(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }

    public void logWithValue(Object value, String message) {
        logOne(value, message);
    }

    public void logWithValues(Object first, Object second, String message) {
        logTwo(first, second, message);
    }
}
