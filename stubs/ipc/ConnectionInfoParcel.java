// Stands in for the Mobile Ads SDK's publisher ad view options parcel (its constructor is not public).
package ipc;

import android.os.IBinder;

public final class ConnectionInfoParcel {
    public final boolean manualImpressionsEnabled;
    public final IBinder appEventListener;
    public final IBinder delayedBannerAdListener;

    public ConnectionInfoParcel(boolean manualImpressionsEnabled, IBinder appEventListener, IBinder delayedBannerAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.delayedBannerAdListener = delayedBannerAdListener;
    }
}
