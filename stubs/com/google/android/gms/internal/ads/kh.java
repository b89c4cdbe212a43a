// Stand-in for an obfuscated Google Mobile Ads internal: one stored offline signal (O = its type,
// w = its request time).
package com.google.android.gms.internal.ads;

public interface kh {
    int O();

    long w();
}
