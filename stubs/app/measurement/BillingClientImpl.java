// Stands in for a measurement upload component (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class BillingClientImpl extends EngineComponent {
    public BillingClientImpl(MeasurementEngine engine) {
        super(engine);
    }
}
