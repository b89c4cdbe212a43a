/*
 * Reacts to a bound service connecting or disconnecting on behalf of a BrokerClient. On connect it
 * stores a broker in the client while holding brokerLock, then posts a message carrying startId to
 * the client's handler. On disconnect it clears the broker under the same lock and then posts
 * another message with startId.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {
    public final BrokerClient client;
    public final int startId;

    public ClientServiceConnection(BrokerClient brokerClient, int startId) {
        this.client = brokerClient;
        this.startId = startId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder skips broker setup and hands the client to onBinderMissing instead.
        if (iBinder == null) {
            BrokerClient.onBinderMissing(this.client);
            return;
        }
        synchronized (this.client.brokerLock) {
            BrokerClient brokerClient = this.client;
            // Reuses a same-process broker when the binder returns one for this descriptor;
            // otherwise the raw binder is wrapped in a new GmsServiceBroker.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            boolean isBroker = queryLocalInterface instanceof GmsServiceBroker;
            GmsServiceBroker localBroker = null;
            if (isBroker) {
                localBroker = (GmsServiceBroker) queryLocalInterface;
            }
            brokerClient.broker = localBroker == null ? new GmsServiceBroker(iBinder) : localBroker;
        }
        BrokerClient brokerClient3 = this.client;
        int id = this.startId;
        brokerClient3.getClass();
        ClientCallback clientCallback = new ClientCallback(brokerClient3, 0);
        Handler handler = brokerClient3.handler;
        // Posted after the lock is released, as message 7 with startId as arg1, -1 as arg2 and the
        // new callback as its object.
        handler.sendMessage(handler.obtainMessage(7, id, -1, clientCallback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BrokerClient brokerClient;
        synchronized (this.client.brokerLock) {
            brokerClient = this.client;
            brokerClient.broker = null;
        }
        Handler handler = brokerClient.handler;
        // Posted outside the lock once broker is already null, as message 6 with startId and 1 as
        // its arguments.
        handler.sendMessage(handler.obtainMessage(6, this.startId, 1));
    }
}
