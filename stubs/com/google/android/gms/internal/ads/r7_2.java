// Stand-in for an obfuscated Google Mobile Ads internal: the network type source.
package com.google.android.gms.internal.ads;

public interface r7_2 {
    Object zza();
}
