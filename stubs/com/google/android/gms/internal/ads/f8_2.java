// Stand-in for an obfuscated Google Mobile Ads internal: view-signal timings (a start, b end, c the
// last value, d whether b is set).
package com.google.android.gms.internal.ads;

public class f8_2 {
    public long a;
    public long b;
    public long c;
    public boolean d;
}
