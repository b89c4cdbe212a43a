// Stand-in for an obfuscated Google Mobile Ads internal: a Dagger component builder interface.
package com.google.android.gms.internal.ads;

public interface e50 {
    e50 e(oq0 policy);

    e50 c(hr0 policy);

    m00 d();
}
