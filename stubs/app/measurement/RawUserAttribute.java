// Stands in for the analytics SDK's internal user property record.
package app.measurement;

public final class RawUserAttribute {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public RawUserAttribute(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
