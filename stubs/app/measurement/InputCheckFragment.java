// Stands in for a measurement upload component (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class InputCheckFragment extends EngineComponent {
    public InputCheckFragment(MeasurementEngine engine) {
        super(engine);
    }
}
