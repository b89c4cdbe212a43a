// Stands in for Mobile Ads' settings-manager binder proxy: keeps what it is given.
package c3;

import android.content.Context;
import android.os.RemoteException;

public class b1_2 {
    public final Context context;
    public h2_2 initListener;
    public Object adapterCreator;
    public u2_2 requestConfiguration;

    public b1_2(Context context) {
        this.context = context;
    }

    public void s2(h2_2 listener) throws RemoteException {
        initListener = listener;
    }

    public void v3(Object creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void d2(u2_2 configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
