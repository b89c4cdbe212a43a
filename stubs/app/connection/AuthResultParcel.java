// Stands in for GMS's resolve-account response parcel (internal in play-services-base).
package app.connection;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/**
 * A plain holder that is not Parcelable, unlike the Play services response, which is a
 * SafeParcelable.
 */
public final class AuthResultParcel {
    public final int version;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public AuthResultParcel(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
