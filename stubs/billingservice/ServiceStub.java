// Stand-in for the billing library's proxy of the Play Store billing service
// (com.android.vending.billing.IInAppBillingService): raw transactions on the bound binder.
package billingservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private final IBinder remote;

    public ServiceStub(IBinder remote) { this.remote = remote; }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends data under the transaction code and returns the reply, past its exception header. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** isBillingSupportedExtraParams (transaction 10). */
    public int isBillingSupported(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeInt(1);
        extraParams.writeToParcel(data, 0);
        Parcel reply = transact(data, 10);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
