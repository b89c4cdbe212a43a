// Stand-in for Play services' TelemetryData (com.google.android.gms.common.internal.TelemetryData): a
// config version and the list of method invocations it reports.
package app.connection;

import java.util.List;

public final class SessionListParcel {
    public final int version;
    public final List sessions;

    public SessionListParcel(int version, List sessions) {
        this.version = version;
        this.sessions = sessions;
    }
}
