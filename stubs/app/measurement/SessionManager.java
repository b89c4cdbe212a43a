// Stands in for the analytics SDK's internal provider interface: what a measurement part asks of
// its container (clock, logger, context).
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface SessionManager {
    Clock getClock();

    Diagnostics getDiagnostics();

    Context getContext();
}
