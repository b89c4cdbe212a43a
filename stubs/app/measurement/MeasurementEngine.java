// Stands in for the analytics SDK's internal upload engine: it keeps each registered app's
// metadata and consent, on the worker thread of its container.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementEngine {
    public final AppServices services;
    public boolean initialized;
    private final Map<String, AppMetadataParcel> apps = new HashMap<>();
    private final Map<String, ConsentSettings> consents = new HashMap<>();

    public MeasurementEngine(AppServices services) { this.services = services; }

    public TaskScheduler getScheduler() { return services.scheduler; }

    public Diagnostics getLogger() { return services.diagnostics; }

    public void assertInitialized() { AppServices.ensureInitialized(services.scheduler); }

    public void verifyExecutor() {
        if (!initialized) throw new IllegalStateException("UploadController is not initialized");
    }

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
