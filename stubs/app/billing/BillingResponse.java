// Stand-in for the billing library's BillingResult constants (zzak/zzbb).
package app.billing;

public class BillingResponse {
    public static final BillingResult OK = BillingResult.of(0, "");
    public static final BillingResult BILLING_UNAVAILABLE = BillingResult.of(3, "Billing service unavailable on device.");
    public static final BillingResult SERVICE_DISCONNECTED = BillingResult.of(-1, "Service connection is disconnected.");
    public static final BillingResult INTERNAL_ERROR = BillingResult.of(6, "An internal error occurred.");
    public static final BillingResult SERVICE_TIMEOUT = BillingResult.of(-3, "Timeout communicating with service.");
}
