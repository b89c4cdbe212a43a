// Stands in for the analytics SDK's conditional user property parcel sent to the measurement service.
package app.measurement;

public final class ConditionalUserProperty {
    public final String packageName;
    public final String origin;
    public final UserAttributeParcel property;
    public final long creationTimestamp;
    public final boolean active;

    public ConditionalUserProperty(String packageName, String origin, UserAttributeParcel property, long creationTimestamp, boolean active) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
    }
}
