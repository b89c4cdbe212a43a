// Stands in for the analytics SDK's internal upload engine: it keeps each registered app's
// metadata and consent, on the worker thread of its container, holds its upload components
// (each counts its start in initCount) and runs the tasks queued on it.
package app.measurement;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementEngine {
    public final AppServices services;
    public final AppServices.Settings config;
    public boolean initialized;
    public List pendingTasks;
    public InputCheckFragment inputCheck;
    public StorageHelper storage;
    public ReportingHelper reporting;
    public BillingClientImpl billingClient;
    public AdSessionController sessions;
    public PermissionHelper permissions;
    public UploadHelper uploader;
    public int initCount;
    public int expectedCount;
    private final BillingSettings billing = new BillingSettings();
    private final Map<String, AppMetadataParcel> apps = new HashMap<>();
    private final Map<String, ConsentSettings> consents = new HashMap<>();

    public MeasurementEngine(AppServices services) {
        this.services = services;
        this.config = services.settings;
    }

    public TaskScheduler getScheduler() { return services.scheduler; }

    public Diagnostics getLogger() { return services.diagnostics; }

    public Clock getClock() { return services.getClock(); }

    public BillingSettings getBilling() { return billing; }

    public void assertInitialized() { AppServices.ensureInitialized(services.scheduler); }

    public void ensureReady() { assertInitialized(); }

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public void verifyExecutor() {
        if (!initialized) throw new IllegalStateException("UploadController is not initialized");
    }

    public static void checkStorage(StorageHelper storage) {
        if (storage == null) throw new IllegalStateException("Upload component not created");
    }

    /** Runs the queued tasks in order. */
    public void flushPending() {
        List tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Object task : tasks) ((Runnable) task).run();
        }
    }

    public void finishInit() { expectedCount = initCount; }

    public void saveAppMetadata(AppMetadataParcel metadata) {
        getScheduler().drain();
        apps.put(metadata.appId, metadata);
    }

    public void registerApp(AppMetadataParcel metadata) {
        saveAppMetadata(metadata);
        getLogger().verbose.logValue(metadata.appId, "Registered app");
    }

    public void removeApp(AppMetadataParcel metadata) {
        getScheduler().drain();
        apps.remove(metadata.appId);
        consents.remove(metadata.appId);
    }

    public ConsentSettings getConsentSettings(String appId) {
        getScheduler().drain();
        ConsentSettings settings = consents.get(appId);
        return settings != null ? settings : ConsentSettings.parse(null);
    }

    public void updateConsent(String appId, ConsentSettings settings) {
        getScheduler().drain();
        consents.put(appId, settings);
    }
}
