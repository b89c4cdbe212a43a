// Stands in for an obfuscated Mobile Ads result type (not served here).
package com.google.android.gms.internal.ads;

public class i31 {
}
