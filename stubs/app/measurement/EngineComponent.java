// Stands in for a measurement upload component (counts its start on the engine) (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class EngineComponent {
    protected final MeasurementEngine engine;

    public EngineComponent(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void init() {
        engine.initCount++;
    }
}
