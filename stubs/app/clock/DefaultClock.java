// Stands in for GMS DefaultClock (library internals not served here); only the members DispatchRunnable uses.
package app.clock;

public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
