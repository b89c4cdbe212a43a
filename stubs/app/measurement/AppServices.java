// Stands in for the measurement service container (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import android.content.Context;

public class AppServices {
    public Context context;
    public Diagnostics diagnostics = new Diagnostics();
    public TaskScheduler scheduler = new TaskScheduler();
    public MeasurementStore store = new MeasurementStore();
    public MeasurementConfig config = new MeasurementConfig();
    private boolean suppressed;

    public boolean isSuppressed() {
        return suppressed;
    }

    /** Each check: the component must exist. */
    public static void requireInitialized(Object component) {
        check(component);
    }

    public static void requireReady(Object component) {
        check(component);
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
