// Stands in for an analytics SDK flag-group holder whose supplier (s) gives the group's flags.
package com.google.android.gms.internal.measurement;

public final class a7_2 {
    public static final a7_2 t = new a7_2();
    public final l8_2 s = new l8_2(new c7_2());
}
