// Stands in for a Mobile Ads SDK parcel holding one int (tag 2).
package adclient;

public final class ResponseCodeParcel {
    public final int code;

    public ResponseCodeParcel(int code) {
        this.code = code;
    }
}
