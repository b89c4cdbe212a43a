// Stands in for an analytics SDK flag-group holder: zza() gives the group's flags (also used as
// a7_2's supplier).
package com.google.android.gms.internal.measurement;

public final class l8_2 {
    public static final l8_2 t = new l8_2(new n8_2());
    private final Object flags;

    public l8_2(Object flags) { this.flags = flags; }

    public Object zza() { return flags; }
}
