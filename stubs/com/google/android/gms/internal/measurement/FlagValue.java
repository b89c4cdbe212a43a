// Stands in for the analytics SDK's phenotype flag: b() is the flag's value, which is its default
// here since no flag server is reached.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    private final Object defaultValue;

    public FlagValue(Object defaultValue) { this.defaultValue = defaultValue; }

    public Object b() { return defaultValue; }
}
