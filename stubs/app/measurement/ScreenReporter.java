// Stands in for the analytics SDK's internal service client: calls go to the bound measurement
// service, and are logged as failed while none is bound.
package app.measurement;

import android.content.ComponentName;

import java.util.concurrent.atomic.AtomicReference;

public class ScreenReporter {
    public final AppServices appServices;
    public IMeasurementService service;
    public AppMetadataParcel metadata;
    public long lastCallTime;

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

    public void afterServiceCall() {
        lastCallTime = System.currentTimeMillis();
    }

    /** The connection named by name has changed: the bound service is dropped. */
    public static void onServiceConnected(ScreenReporter reporter, ComponentName name) {
        reporter.service = null;
    }
}
