// Stand-in for an obfuscated Google Mobile Ads internal: Dagger's builder precondition check.
package com.google.android.gms.internal.ads;

public final class hm0 {
    private hm0() {}

    public static void v0(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
