// Stand-in for Play services' GmsClient: a client of a Play services service, described by the
// members its subclasses override.
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Only fields and abstract hooks, and nothing here binds or connects; Play services' GmsClient
 * holds the connection logic and gives defaults for several of these members.
 */
public abstract class ServiceClient extends BrokerClient {
    public final Context context;
    public final int serviceId;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ResultListener failedListener;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks connectionCallbacks, ResultListener failedListener) {
        super(looper);
        this.context = context;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract Feature[] getApiFeatures();

    public abstract Bundle getExtraArgs();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract boolean requiresSignIn();
}
