// Stand-in name: the billing client (BillingClientImpl) under the name the optimiser gave it.
package d2;

import android.content.Context;

import app.calc.PurchaseUpdateListener;

/** The billing client under the name the optimiser gave BillingClientImpl. */
public final class b_2 extends app.billing.BillingClient {
    public b_2(boolean pendingPurchasesEnabled, Context context, PurchaseUpdateListener listener) {
        super(pendingPurchasesEnabled, context, listener);
    }
}
