// Stand-in name for a Mobile Ads SDK internal: the signal client over an engine.
package com.google.android.gms.internal.ads;

public final class o7_2 {
    public final n7_2 engine;

    public o7_2(n7_2 engine) { this.engine = engine; }
}
