// Stand-in for an ads / Play Core status parcel: its state flags and byte counts.
package ads;

public final class AdSizeParcel {
    public boolean terminal;
    public boolean pending;
    public boolean empty;
    public int length;
    public int position;
}
