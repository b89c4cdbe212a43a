// Stands in for the measurement worker scheduler (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class TaskScheduler {
    public void checkThread() {
    }

    /** Runs nothing here: there is no worker queue to drain. */
    public void drain() {
    }
}
