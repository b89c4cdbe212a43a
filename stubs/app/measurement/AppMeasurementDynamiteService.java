// Stands in for the measurement dynamite service's container field (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class AppMeasurementDynamiteService {
    public AppServices s;
}
