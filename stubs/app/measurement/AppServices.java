// Stands in for the analytics SDK's internal measurement container: it creates and holds the
// logger, preferences, settings, scheduler and event front end, and checks their state.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AppServices implements SessionManager {
    public final Context context;
    public final TaskScheduler scheduler;
    public final Diagnostics diagnostics;
    public final PreferenceStore preferences;
    public final Settings settings = new Settings();
    public final EventLogger eventLogger;
    private ScreenReporter serviceClient;
    private boolean suppressed;

    public AppServices(Context context) {
        this.context = context.getApplicationContext();
        scheduler = new TaskScheduler(this);
        scheduler.initialize();
        diagnostics = new Diagnostics(this);
        diagnostics.initialize();
        preferences = new PreferenceStore(this);
        preferences.initialize();
        eventLogger = new EventLogger(this);
        eventLogger.initialize();
    }

    /**
     * Settings read by the measurement parts; isFlagSet() tells if the flag was switched on,
     * getLong() gives a flag's value (its default: no config server is reached).
     */
    public static final class Settings {
        public volatile boolean flag;

        public boolean isFlagSet() { return flag; }

        public long getLong(String appId, MeasurementFlags.Flag flag) { return flag.defaultValue; }
    }

    public synchronized ScreenReporter getServiceClient() {
        if (serviceClient == null) serviceClient = new ScreenReporter(this);
        return serviceClient;
    }

    public boolean isSuppressed() { return suppressed; }

    @Override public Clock getClock() { return DefaultClock.getInstance(); }

    @Override public Diagnostics getDiagnostics() { return diagnostics; }

    @Override public Context getContext() { return context; }

    /** A component must exist and be initialised before use. */
    public static void ensureInitialized(Object component) {
        ensurePresent(component);
        if (!((MeasurementComponent) component).isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void ensureStarted(Object component) { ensureInitialized(component); }

    public static void ensurePresent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
