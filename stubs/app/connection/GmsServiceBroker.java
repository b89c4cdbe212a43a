// Stand-in for Play services' IGmsServiceBroker proxy: wraps the bound service's binder.
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

public class GmsServiceBroker implements IInterface {
    private final IBinder remote;

    public GmsServiceBroker(IBinder remote) { this.remote = remote; }

    @Override
    public IBinder asBinder() { return remote; }
}
