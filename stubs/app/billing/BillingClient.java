// Stand-in for the billing library's public BillingClient and its Builder; the work is BillingClientImpl's.
package app.billing;

import android.content.Context;

import app.calc.PurchaseUpdateListener;

/** The billing library's public client (BillingClient) and its Builder; the work is BillingClientImpl's. */
public class BillingClient extends BillingClientImpl {
    public BillingClient(boolean pendingPurchasesEnabled, Context context, PurchaseUpdateListener listener) {
        super(pendingPurchasesEnabled, context, listener);
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchaseUpdateListener listener;
        private boolean pendingPurchases;

        Builder(Context context) { this.context = context; }

        public Builder setListener(PurchaseUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            return new d2.b_2(true, context, listener);
        }
    }
}
