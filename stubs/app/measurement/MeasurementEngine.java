// Stands in for the measurement upload engine (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import java.util.List;

import app.clock.DefaultClock;

public class MeasurementEngine {
    public List pendingTasks;
    public InputCheckFragment inputCheck;
    public StorageHelper storage;
    public MeasurementConfig config = new MeasurementConfig();
    public ReportingHelper reporting;
    public BillingClientImpl billingClient;
    public AdSessionController sessions;
    public PermissionHelper permissions;
    public UploadHelper uploader;
    public int initCount;
    public int expectedCount;
    public boolean initialized;
    private final TaskScheduler scheduler = new TaskScheduler();
    private final BillingSettings billing = new BillingSettings();
    private final Diagnostics logger = new Diagnostics();
    private final DefaultClock clock = new DefaultClock();

    public void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }

    /** Runs the queued tasks in order. */
    public void flushPending() {
        List tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Object task : tasks) {
                ((Runnable) task).run();
            }
        }
    }

    public BillingSettings getBilling() {
        return billing;
    }

    public static void checkStorage(StorageHelper storage) {
        if (storage == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public Object getClock() {
        return clock;
    }

    public void finishInit() {
        expectedCount = initCount;
    }

    public Diagnostics getLogger() {
        return logger;
    }
}
