// Stands in for the analytics SDK's internal screen tracker: it keeps the active and pending
// screens and logs a screen_view event ("_vs") when the screen changes.
package app.measurement;

import android.os.Bundle;

import java.util.Objects;

public class SchedulerBridge extends MeasurementComponent {
    public volatile DispatchJob active;
    public volatile DispatchJob pending;

    public SchedulerBridge(AppServices services) { super(services); }

    /** force logs the view even when the screen did not change. */
    public void dispatch(DispatchJob previous, DispatchJob current, long timestamp, boolean force, Object extras) {
        checkOnWorkerThread();
        boolean changed = previous == null || previous.id != current.id
                || !Objects.equals(previous.name, current.name) || !Objects.equals(previous.className, current.className);
        if (changed || (force && active != null)) {
            Bundle params = extras instanceof Bundle ? new Bundle((Bundle) extras) : new Bundle();
            params.putString("_sn", current.name);
            params.putString("_sc", current.className);
            params.putLong("_si", current.id);
            if (previous != null) {
                params.putString("_pn", previous.name);
                params.putString("_pc", previous.className);
                params.putLong("_pi", previous.id);
            }
            services.eventLogger.logEvent(timestamp, params, "auto", "_vs");
        }
        active = current;
    }
}
