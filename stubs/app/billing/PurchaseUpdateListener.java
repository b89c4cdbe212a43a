// Stand-in name for the billing library's AcknowledgePurchaseParams as the acknowledge task reads it.
package app.billing;

public final class PurchaseUpdateListener {
    public final String purchaseToken;

    public PurchaseUpdateListener(String purchaseToken) { this.purchaseToken = purchaseToken; }
}
