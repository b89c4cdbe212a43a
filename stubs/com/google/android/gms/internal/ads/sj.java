// Stands in for Mobile Ads' boolean flags; both background-start flags are off here.
package com.google.android.gms.internal.ads;

public class sj {
    public static final sj a = new sj(false);
    public static final sj b = new sj(false);

    private final Boolean value;

    public sj(boolean value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
