// Stands in for a Mobile Ads SDK placement parcel (a format and an int).
package placement;

public final class AdPlacementParcel {
    public final String format;
    public final int value;

    public AdPlacementParcel(String format, int value) {
        this.format = format;
        this.value = value;
    }
}
