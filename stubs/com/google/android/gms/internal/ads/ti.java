// Stands in for Mobile Ads' flag set: p8 is the background-start flag (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ti {
    public static final sj p8 = new sj(false);

    /** Loads the flags for the context; the stand-in keeps their defaults. */
    public static void b(Context context) {
    }
}
