// Stands in for the analytics SDK's internal service client: calls go to the bound measurement
// service, and are logged as failed while none is bound.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public class ScreenReporter {
    public final AppServices appServices;
    public IMeasurementService service;
    public AppMetadataParcel metadata;

    public ScreenReporter(AppServices appServices) { this.appServices = appServices; }

    /** Puts the app instance id from the service into result and wakes whoever waits on it. */
    public void requestData(AtomicReference result) {
        synchronized (result) {
            try {
                if (service == null || metadata == null) {
                    appServices.diagnostics.error.log("Failed to get app instance id");
                } else {
                    result.set(service.getAppInstanceId(metadata));
                }
            } finally {
                result.notify();
            }
        }
    }
}
