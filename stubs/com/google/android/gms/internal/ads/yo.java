// Stand-in for an obfuscated Google Mobile Ads internal: a Dagger module options holder.
package com.google.android.gms.internal.ads;

public class yo {
    public yo(Object value) {}
}
