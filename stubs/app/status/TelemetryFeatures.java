// Stand-in for the Play services telemetry features holder: the CLIENT_TELEMETRY feature and the
// array of all of them.
package app.status;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    private TelemetryFeatures() {}

    public static final Feature TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {TELEMETRY};
}
