// Stands in for an analytics SDK group of boolean flags (off by default).
package com.google.android.gms.internal.measurement;

public final class c7_2 implements b7_2 {
    public final FlagValue b = new FlagValue(Boolean.FALSE);
}
