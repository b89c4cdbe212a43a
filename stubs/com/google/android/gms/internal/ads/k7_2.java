// Stand-in name for a Mobile Ads SDK internal: the click-signal generator (no ads SDK here: no signals).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class k7_2 {
    public String c(Context context, View view, Object activity) { return ""; }
}
