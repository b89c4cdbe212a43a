// Stand-in name for an analytics SDK internal: a holder of settings.
package com.google.android.gms.internal.measurement;

public final class r4 {
    public final Object value;

    public r4(Object value) { this.value = value; }
}
