// Stands in for one level of the analytics SDK's internal logger (Diagnostics): a message, with
// up to three values after it.
package app.measurement;

public final class EventSink {
    private final Diagnostics owner;
    private final int level;

    public EventSink(Diagnostics owner, int level) {
        this.owner = owner;
        this.level = level;
    }

    public void log(String message) { owner.log(level, message, null, null, null); }

    public void warn(String message) { owner.log(level, message, null, null, null); }

    public void logValue(Object value, String message) { owner.log(level, message, value, null, null); }

    public void logWithValue(Object value, String message) { owner.log(level, message, value, null, null); }

    public void error(Object value, String message) { owner.log(level, message, value, null, null); }

    public void logWithValues(Object first, Object second, String message) { owner.log(level, message, first, second, null); }

    public void logThree(String message, Object first, Object second, Object third) { owner.log(level, message, first, second, third); }
}
