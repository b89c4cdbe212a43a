// Stand-in for the Play services base Binder stub (com.google.android.gms.internal.common's binder
// base): a Binder that is its own IInterface, attached under the given descriptor when there is one.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinder extends Binder implements IInterface {
    protected BaseBinder(Object descriptor, int flags) {
        if (descriptor != null) attachInterface(this, (String) descriptor);
    }

    @Override
    public IBinder asBinder() { return this; }
}
