// Stands in for the measurement preferences store (kept in memory) (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class MeasurementStore {
    public final StringValue pendingUri = new StringValue();
    public final LongValue pendingUriTime = new LongValue();

    public static class StringValue {
        private String value;

        public void set(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }

    public static class LongValue {
        private long value;

        public void set(long value) {
            this.value = value;
        }

        public long get() {
            return value;
        }
    }
}
