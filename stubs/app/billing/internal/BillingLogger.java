// Stand-in for the billing library's BillingHelper (zzb), as the purchase flow names it.
package app.billing.internal;

public final class BillingLogger extends billingservice.BillingLogger {
    public static void logWarning(String tag, String message) { logWarn(tag, message); }

    public static void logWarningWithError(String tag, String message, Throwable error) { logError(tag, message, error); }
}
