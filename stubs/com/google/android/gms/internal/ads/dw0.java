// Stand-in for an obfuscated Google Mobile Ads internal: the SDK version info the signal collector
// reads (a = version, b = the "gai" flag, c = the GMS version).
package com.google.android.gms.internal.ads;

public class dw0 {
    public Object a;
    public Boolean b;
    public Object c;
}
