// Stands in for the analytics SDK's measurement service binder: it hands work to the engine.
package app.measurement;

public class MeasurementService {
    public final MeasurementEngine engine;

    public MeasurementService(MeasurementEngine engine) { this.engine = engine; }
}
