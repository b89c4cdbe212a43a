// Stands in for a Mobile Ads SDK parcel holding one status int (tag 2).
package adclient;

public final class AdStatusParcel {
    public final int status;

    public AdStatusParcel(int status) {
        this.status = status;
    }
}
