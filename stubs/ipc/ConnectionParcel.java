// Stands in for the Mobile Ads SDK's ad manager ad view options parcel (its constructor is not public).
package ipc;

import android.os.IBinder;

public final class ConnectionParcel {
    public final boolean manualImpressionsEnabled;
    public final IBinder appEventListener;

    public ConnectionParcel(boolean manualImpressionsEnabled, IBinder appEventListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
    }
}
