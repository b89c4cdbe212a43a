// Stands in for the measurement service connection (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class ServiceConnectionTask {
    public ScreenReporter reporter;
}
