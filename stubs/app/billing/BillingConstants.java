// Stand-in for the billing library's BillingResult constants (the same class as BillingResponse).
package app.billing;

public final class BillingConstants extends BillingResponse {
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = BillingResult.of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = BillingResult.of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = BillingResult.of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = BillingResult.of(-2, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = BillingResult.of(-2, "Current client doesn't support offer id token.");
}
