// Stands in for the Mobile Ads SDK's ad overlay parcel (tags 2 to 27, no 15).
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zv;

import overlay.IntentParcel;
import video.VideoOptionsParcel;

/**
 * Holds the overlay values, copying each constructor argument unchanged into the final field of
 * the same position; unlike the Mobile Ads SDK's AdOverlayInfoParcel, which is a safe parcel, this
 * stub has no writeToParcel or CREATOR, so it cannot cross a Parcel.
 */
public final class AdOverlayInfoParcel {
    public final IntentParcel intentInfo;
    public final IBinder clickListener;
    public final IBinder overlayListener;
    public final IBinder webView;
    public final IBinder appEventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder leaveApplicationListener;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final zv versionInfo;
    public final String debugSignals;
    public final VideoOptionsParcel interstitialParameters;
    public final IBinder metadataListener;
    public final String requestId;
    public final IBinder binder20;
    public final IBinder binder21;
    public final IBinder binder22;
    public final IBinder binder23;
    public final String string24;
    public final String string25;
    public final IBinder binder26;
    public final IBinder binder27;

    public AdOverlayInfoParcel(IntentParcel intentInfo, IBinder clickListener, IBinder overlayListener, IBinder webView, IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveApplicationListener, int orientation, int overlayType, String url, zv versionInfo, String debugSignals, VideoOptionsParcel interstitialParameters, IBinder metadataListener, String requestId, IBinder binder20, IBinder binder21, IBinder binder22, IBinder binder23, String string24, String string25, IBinder binder26, IBinder binder27) {
        this.intentInfo = intentInfo;
        this.clickListener = clickListener;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.appEventListener = appEventListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveApplicationListener = leaveApplicationListener;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.interstitialParameters = interstitialParameters;
        this.metadataListener = metadataListener;
        this.requestId = requestId;
        this.binder20 = binder20;
        this.binder21 = binder21;
        this.binder22 = binder22;
        this.binder23 = binder23;
        this.string24 = string24;
        this.string25 = string25;
        this.binder26 = binder26;
        this.binder27 = binder27;
    }
}
