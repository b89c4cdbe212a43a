// Stands in for an analytics SDK group of boolean flags (both off by default).
package com.google.android.gms.internal.measurement;

public final class n8_2 {
    public static final FlagValue b = new FlagValue(Boolean.FALSE);
    public static final FlagValue c = new FlagValue(Boolean.FALSE);
}
