// Stands in for a measurement long preference (kept in memory) (library internals not served here); only the members DispatchRunnable uses.
package com.google.android.gms.internal.ads;

public class vc {
    private long value;

    public long zza() {
        return value;
    }

    public void c(long value) {
        this.value = value;
    }
}
