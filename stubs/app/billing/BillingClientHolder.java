// Stand-in for the billing library's service connection (BillingClientImpl's inner zzaf).
package app.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billingservice.ServiceStub;

/** The billing library's service connection: on connect it probes the service (BillingSupportTask 0). */
public final class BillingClientHolder implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingClientImpl client;
    private d2.c_2 listener;

    public BillingClientHolder(BillingClientImpl client, d2.c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Hands the setup result to the listener on the main thread. */
    public void reportResult(BillingResult result) {
        client.uiHandler.post(() -> {
            synchronized (lock) {
                if (listener != null) listener.a(result);
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = new ServiceStub(binder);
        client.submit(new BillingSupportTask(0, this), 30000L, () -> {
            client.connectionState = 0;
            client.service = null;
            reportResult(BillingResponse.SERVICE_TIMEOUT);
        }, client.uiHandler);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.connectionState = 0;
        synchronized (lock) {
            if (listener != null) listener.b();
        }
    }
}
