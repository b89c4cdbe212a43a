// Stands in for the analytics SDK's internal component base class: a part of the measurement
// container (AppServices) that is initialised once and checks the worker thread.
package app.measurement;

public abstract class MeasurementComponent {
    public final AppServices services;
    private boolean initialized;

    public MeasurementComponent(AppServices services) { this.services = services; }

    /** Component-specific set-up, run once by initialize(). */
    public boolean onInitialize() { return false; }

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        onInitialize();
        initialized = true;
    }

    public final boolean isInitialized() { return initialized; }

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void checkOnWorkerThread() { services.scheduler.checkOnWorkerThread(); }
}
