// Stand-in for an obfuscated Google Mobile Ads internal: a provider of l6_2.
package com.google.android.gms.internal.ads;

public interface jw0 {
    l6_2 zza();
}
