// Stand-in for an obfuscated Google Mobile Ads internal: the device info the signal collector
// reports.
package com.google.android.gms.internal.ads;

public interface l6_2 {
    Object n0();

    int c0();

    Object Z();

    Object o0();
}
