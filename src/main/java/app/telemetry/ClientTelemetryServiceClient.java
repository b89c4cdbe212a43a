/*
 * Connection client for the Play services IClientTelemetryService: it names the service by
 * descriptor and start action, declares its features and minimum APK version, passes the API name
 * as a connection extra, and turns the returned binder into a ClientTelemetryProxy. The
 * ClientOptions given to the constructor are read only when the extras bundle is built.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.ClientOptions;
import app.connection.ClientSettings;
import app.connection.ServiceClient;
import app.connection.ConnectionCallbacks;
import app.connection.ResultListener;
import app.status.TelemetryFeatures;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryServiceClient extends ServiceClient {
        public final ClientOptions options;

        public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings generalClientSettings,
                        ClientOptions params, ConnectionCallbacks connectionCallbacks,
                        ResultListener connectionFailedListener) {
                super(context, looper, 270, generalClientSettings, connectionCallbacks, connectionFailedListener);
                this.options = params;
        }

        @Override
        public final Feature[] getApiFeatures() {
                return TelemetryFeatures.ALL;
        }

        @Override
        public final Bundle getExtraArgs() {
                ClientOptions clientTelemetryParams = this.options;
                // getClass() throws NullPointerException when no options were given, before the
                // bundle is built.
                clientTelemetryParams.getClass();
                Bundle bundle = new Bundle();
                String str = clientTelemetryParams.apiName;
                // A null apiName leaves the bundle empty rather than storing a null api entry.
                if (str != null) {
                        bundle.putString("api", str);
                }
                return bundle;
        }

        @Override
        public final int getMinApkVersion() {
                return 203400000;
        }

        @Override
        public final String getServiceDescriptor() {
                return "com.google.android.gms.common.internal.service.IClientTelemetryService";
        }

        @Override
        public final String getStartServiceAction() {
                return "com.google.android.gms.common.telemetry.service.START";
        }

        @Override
        public final IInterface createServiceInterface(IBinder iBinder) {
                ClientTelemetryProxy proxy;
                // A null binder gives a null interface instead of a proxy.
                if (iBinder == null) {
                        proxy = null;
                } else {
                        // A binder in the same process can return its local interface directly;
                        // only when that is not already a ClientTelemetryProxy is a new proxy
                        // wrapped around the binder.
                        IInterface queryLocalInterface = iBinder
                                        .queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                        if (queryLocalInterface instanceof ClientTelemetryProxy) {
                                proxy = (ClientTelemetryProxy) queryLocalInterface;
                        } else {
                                proxy = new ClientTelemetryProxy(iBinder);
                        }
                }
                return proxy;
        }

        @Override
        public final boolean requiresSignIn() {
                return true;
        }
}
