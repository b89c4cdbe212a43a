/*
 * Runs one app-metadata operation on the measurement engine of the given MeasurementService. kind
 * picks it: 0 saves metadata, 1 registers the app, 2 applies consent, and any other value removes
 * the app. Each branch first calls assertInitialized on the engine.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final MeasurementService owner;
    public final AppMetadataParcel payload;

    @Override
    public final void run() {
        int kind = this.kind;
        AppMetadataParcel payload = this.payload;
        MeasurementService owner = this.owner;
        switch (kind) {
            case 0:
                owner.engine.assertInitialized();
                owner.engine.saveAppMetadata(payload);
                return;
            case 1:
                owner.engine.assertInitialized();
                MeasurementEngine engine = owner.engine;
                engine.getScheduler().drain();
                engine.verifyExecutor();
                Preconditions.checkNotEmpty(payload.appId);
                engine.registerApp(payload);
                return;
            case 2:
                owner.engine.assertInitialized();
                MeasurementEngine engine2 = owner.engine;
                engine2.getScheduler().drain();
                engine2.verifyExecutor();
                Preconditions.checkNotEmpty(payload.appId);
                // Consent arrives in the parcel's eventName field, and appId must be non-empty, or
                // checkNotEmpty throws.
                ConsentSettings newConsent = ConsentSettings.parse(payload.eventName);
                String str = payload.appId;
                ConsentSettings oldConsent = engine2.getConsentSettings(str);
                engine2.getLogger().consentLog.logWithValues(str, newConsent, "Setting consent, package, consent");
                engine2.updateConsent(str, newConsent);
                // Saves metadata only when the new consent differs from the stored one for the
                // consent types present in the new settings; types it does not mention are not
                // compared.
                if (newConsent.differsFrom(oldConsent, (ConsentType[]) newConsent.values.keySet().toArray(new ConsentType[0]))) {
                    engine2.saveAppMetadata(payload);
                    return;
                }
                return;
            default:
                owner.engine.assertInitialized();
                owner.engine.removeApp(payload);
                return;
        }
    }

    public TaskRunnable(MeasurementService measurementService, AppMetadataParcel appMetadataParcel, int kind) {
        this.kind = kind;
        this.owner = measurementService;
        this.payload = appMetadataParcel;
    }
}
