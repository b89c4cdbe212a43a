// Stands in for a measurement upload component (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class PermissionHelper extends EngineComponent {
    public PermissionHelper(MeasurementEngine engine) {
        super(engine);
    }
}
