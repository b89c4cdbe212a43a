// Stands in for a Mobile Ads SDK impression parcel (tags 1 and 2).
package adclient;

public final class AdImpressionParcel {
    public final int adId;
    public final int priority;

    public AdImpressionParcel(int adId, int priority) {
        this.adId = adId;
        this.priority = priority;
    }
}
