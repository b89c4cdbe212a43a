// Stands in for an analytics SDK flag-group holder: zza() gives the session flags (w6_2).
package com.google.android.gms.internal.measurement;

public final class u6_2 {
    public static final u6_2 t = new u6_2();
    private final w6_2 flags = new w6_2();

    public Object zza() { return flags; }
}
