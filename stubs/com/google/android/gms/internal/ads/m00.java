// Stand-in for an obfuscated Google Mobile Ads internal: the Dagger component that e50.d() builds.
package com.google.android.gms.internal.ads;

public class m00 {
    public m00(o00 parent, v20 a, ha0 b, q1.o_2 module, yo options, k80 c, g50 d, hr0 e, oq0 f) {}
}
