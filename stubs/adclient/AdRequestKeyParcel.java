// Stands in for a Mobile Ads SDK parcel keying a request (tags 1 to 3).
package adclient;

public final class AdRequestKeyParcel {
    public final String label;
    public final int first;
    public final int second;

    public AdRequestKeyParcel(String label, int first, int second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }
}
