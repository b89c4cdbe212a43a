// Stands in for the measurement reporting component (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import com.google.android.gms.internal.ads.vc;

public class ReportingHelper extends EngineComponent {
    public final vc firstOpen = new vc();

    public ReportingHelper(MeasurementEngine engine) {
        super(engine);
    }
}
