// Stands in for Play Asset Delivery's extractor task node (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class ValidateTask extends com.google.android.gms.internal.ads.y41 {
    public ValidateTask(int packId) {
        super(packId);
    }
}
