// Stands in for the measurement dynamite service's container field (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class AppMeasurementDynamiteService {
    public Container s;

    public static class Container {
        public AppEventHandler eventHandler;
    }
}
