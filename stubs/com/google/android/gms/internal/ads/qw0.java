// Stands in for an obfuscated Mobile Ads callable interface (not served here).
package com.google.android.gms.internal.ads;

public interface qw0 {
    i31 zza_4();
}
