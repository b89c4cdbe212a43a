/*
 * Relays connection events to collaborators that are assigned after construction. Results go to
 * resultCallback, while connect and suspend events go to connectionCallbacks. The constructor
 * copies the scope set from the given ClientSettings and uses the shared default logger.
 */
package app.session;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import app.connection.ClientSettings;
import app.connection.ConnectionCallbacks;
import app.connection.ResultListener;
import app.telemetry.Logger;

import java.util.Set;

public final class ServiceConnectionClient extends callback.CallbackStub implements ConnectionCallbacks, ResultListener {
    public static final Logger DEFAULT_LOGGER = auth.AuthDefaults.LOGGER;
    public auth.AuthClient connectionCallbacks;
    public final Context context;
    public final Handler handler;
    public final Logger logger;
    public SignInCallback resultCallback;
    public final ClientSettings settings;
    public final Set scopes;

    public ServiceConnectionClient(Context context, Handler handler, ClientSettings clientConfig) {
        this.context = context;
        this.handler = handler;
        this.settings = clientConfig;
        this.scopes = clientConfig.scopes;
        this.logger = DEFAULT_LOGGER;
    }

    @Override
    public final void onResult(ConnectionResult connectionOutcome) {
        // resultCallback must be assigned before any result arrives, because it is not
        // null-checked here.
        this.resultCallback.deliver(connectionOutcome);
    }

    @Override
    public final void onConnected() {
        // Hands this client to connectionCallbacks, which must already be set.
        this.connectionCallbacks.connect(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The suspension cause is ignored, so every suspension leads to a disconnect.
        this.connectionCallbacks.disconnect();
    }
}
