// Stands in for Mobile Ads' OnInitializationCompleteListener (the status is the stand-in's own).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
