// Stands in for Play Asset Delivery's extractor gate (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class ExtractionGate {
    public Object execute(ExtractionCheck check) {
        return check.run();
    }
}
