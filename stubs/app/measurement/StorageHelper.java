// Stands in for the measurement upload storage (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class StorageHelper extends EngineComponent {
    public boolean open;

    public StorageHelper(MeasurementEngine engine) {
        super(engine);
    }

    public void open() {
        open = true;
    }
}
