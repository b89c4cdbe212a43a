// Stand-in name for the billing library's BillingFlowParams as a parameter type (PurchaseParams is one).
package app.billing;

public interface BillingListener {}
