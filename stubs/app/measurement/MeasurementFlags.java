// Stands in for the measurement flag definitions (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public final class MeasurementFlags {
    /** Pending URI lifetime, ms (default). */
    public static final Flag URI_EXPIRY = new Flag(3_600_000L);

    public static final class Flag {
        public final long defaultValue;

        Flag(long defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
