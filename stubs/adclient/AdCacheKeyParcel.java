// Stands in for a Mobile Ads SDK cache key parcel (tags 1 to 4).
package adclient;

public final class AdCacheKeyParcel {
    public final int first;
    public final int second;
    public final long timestamp;
    public final String key;

    public AdCacheKeyParcel(int first, int second, long timestamp, String key) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.key = key;
    }
}
