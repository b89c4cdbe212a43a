// Stand-in name for a Mobile Ads SDK internal: the ad-signals engine of an app context and key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class n7_2 {
    public final Context context;
    public final String key;

    public n7_2(Context context, String key, boolean flag) {
        this.context = context;
        this.key = key;
    }
}
