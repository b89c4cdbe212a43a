// Stands in for an obfuscated Mobile Ads marker interface (not served here).
package com.google.android.gms.internal.ads;

public interface p21 {
}
