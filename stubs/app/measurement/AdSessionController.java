// Stands in for the measurement session component (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class AdSessionController extends EngineComponent {
    public final int kind;

    public AdSessionController(MeasurementEngine engine, int kind) {
        super(engine);
        this.kind = kind;
    }

    /** Checks that the caller may use the session: here, that the engine's scheduler is set up. */
    public void verifyAccess() { engine.assertInitialized(); }
}
