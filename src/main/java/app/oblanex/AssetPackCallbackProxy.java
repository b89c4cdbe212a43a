/*
 * Proxies a remote asset pack extraction service callback through an IBinder. sendBundle marshals
 * a Bundle into the parcel from Y() and hands it to c1 with 3.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9;

public final class AssetPackCallbackProxy extends a9 {
    public AssetPackCallbackProxy(IBinder delegate) {
        super(delegate, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback", 4);
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = Y();
        int marker = ParcelHelper.marker;
        // Flag telling the reader that a bundle follows
        parcel.writeInt(1);
        // Flag 0 writes the bundle as plain data, not as a return value.
        bundle.writeToParcel(parcel, 0);
        c1(parcel, 3);
    }
}
