// Stand-in for an obfuscated Google Mobile Ads internal: holds the "up" value of the diagnostics.
package com.google.android.gms.internal.ads;

public class v7_2 {
    public Object a;
}
