// Stands in for Play Asset Delivery's extractor manager (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class ExtractionManager extends app.listeners.ListenerRegistry {
    public ExtractionGate gate = new ExtractionGate();
    public ExtractorLoop extractor;
}
