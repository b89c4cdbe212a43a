// Stands in for Mobile Ads' settings manager (MobileAds.initialize inlined by the optimiser): a
// single instance that starts once and tells the queued listeners when it has.
package c3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class i2_2 {
    private static i2_2 instance;

    public final Object a = new Object();
    /** initialization running */
    public boolean b;
    /** initialized */
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    /** settings manager, made by g(Context) */
    public Object f;
    /** request configuration: -1 means not set */
    public Object h = new v2.o_2(-1, -1);

    public static synchronized i2_2 d() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** The status of a finished start: the number of listeners told. */
    public Object c() {
        return e.size();
    }

    public void g(Context context) {
        if (f == null) {
            f = new b1_2(context.getApplicationContext());
        }
    }

    /** Starts on the calling thread and tells the queued listeners. */
    public void f(Context context) {
        ArrayList listeners;
        synchronized (a) {
            c = true;
            b = false;
            listeners = new ArrayList(e);
            e.clear();
        }
        for (Object listener : listeners) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(c());
        }
    }
}
