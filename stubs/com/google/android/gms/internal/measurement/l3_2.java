// Stand-in name for the billing library's purchases result (BillingResult u, purchase list t).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class l3_2 {
    public final List t;
    public final Object u;

    public l3_2(Object billingResult, List purchases, int kind) {
        this.u = billingResult;
        this.t = purchases;
    }
}
