// Stands in for an optimiser-merged GMS Handler subclass; kind names the merged use, each of
// which handles messages as a plain Handler on the given looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class fx0 extends Handler {
    public final int kind;

    public fx0(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
