// Stand-in for an obfuscated Google Mobile Ads internal: the click/view/impression counters the
// diagnostics report.
package com.google.android.gms.internal.ads;

public class z7_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
