// Stands in for the measurement configuration (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class MeasurementConfig {
    public long getLong(String appId, MeasurementFlags.Flag flag) {
        return flag.defaultValue;
    }
}
