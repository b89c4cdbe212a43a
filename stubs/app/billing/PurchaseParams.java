// Stand-in for the billing library's BillingFlowParams (with its Builder's fields).
package app.billing;

public final class PurchaseParams implements BillingListener {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public Object subscriptionUpdate;
    public Object skuDetailsList;
    public boolean offerPersonalized;
    public Object productDetailsParams;

    public PurchaseParams(int kind) {}

    public String getObfuscatedAccountId() { return accountId; }
}
