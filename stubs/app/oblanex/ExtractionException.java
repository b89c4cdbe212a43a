// Stands in for Play Asset Delivery's extractor (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class ExtractionException extends Exception {
    public final int packId;

    public ExtractionException(String message, int packId) {
        super(message);
        this.packId = packId;
    }
}
