// Stands in for Play Asset Delivery's extractor task node base (library internals not served here); only the members DispatchRunnable uses.
package com.google.android.gms.internal.ads;

public class y41 {
    public final int a;

    public y41(int packId) {
        this.a = packId;
    }
}
