// Stand-in for Play services' BaseGmsClient internals (service broker, its lock and the client's
// handler) that ClientServiceConnection reaches into.
package app.connection;

import android.os.Handler;
import android.os.Looper;

public abstract class BrokerClient {
    public final Object brokerLock = new Object();
    public GmsServiceBroker broker;
    public final Handler handler;

    protected BrokerClient(Looper looper) {
        this.handler = new Handler(looper);
    }

    // The bound service gave no binder: reports the connection as lost, cause 16 (API unavailable).
    public static void onBinderMissing(BrokerClient client) {
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(4, 0, 16));
    }
}
