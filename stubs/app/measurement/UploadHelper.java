// Stands in for the measurement uploader (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class UploadHelper {
    public final MeasurementEngine engine;

    public UploadHelper(MeasurementEngine engine) {
        this.engine = engine;
    }
}
