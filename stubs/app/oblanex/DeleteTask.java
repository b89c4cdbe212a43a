// Stands in for Play Asset Delivery's extractor task node (also read as an event record) (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class DeleteTask extends com.google.android.gms.internal.ads.y41 {
    public Object name;
    public long timestamp;
    public int code;

    public DeleteTask(int packId) {
        super(packId);
    }
}
