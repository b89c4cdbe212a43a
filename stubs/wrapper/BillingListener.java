// Stands in for a GMS parcel wrapping one binder (written as a strong binder).
package wrapper;

import android.os.IBinder;

public final class BillingListener {
    public final IBinder binder;

    public BillingListener(IBinder binder) {
        this.binder = binder;
    }
}
