// Stand-in name for a Mobile Ads SDK internal (ad-signals engine setup); no ads SDK here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m7_2 {
    public static boolean initialized;

    public static void s(Context context, boolean flag) { initialized = true; }
}
