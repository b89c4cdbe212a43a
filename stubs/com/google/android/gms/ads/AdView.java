// Stands in for Mobile Ads' banner AdView (no ad service here): a plain grey "Ad" strip that shows
// once a request is loaded into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public v2.e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFB0BEC5);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    /** loadAd: keeps the request and shows the placeholder. */
    public void a(v2.e_2 request) {
        this.request = request;
        // Nothing is fetched, unlike the real loadAd.
        setText("Ad");
    }
}
