// Stand-in name for a Mobile Ads SDK internal exception (adding click signals failed).
package com.google.android.gms.internal.ads;

public class zzaph extends Exception {
    public zzaph(String message) { super(message); }
}
