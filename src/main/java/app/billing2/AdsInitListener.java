package app.billing2;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when the ads SDK has finished starting. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Only logs; the status argument is not read.
     */
    @Override
    public void onInitializationComplete(Object status) {
        Log.d("MainActivity", "Mobile ads initialized");
    }
}
