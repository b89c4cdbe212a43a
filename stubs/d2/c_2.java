// Stand-in name for com.android.billingclient.api.BillingClientStateListener: a = onBillingSetupFinished,
// b = onBillingServiceDisconnected.
package d2;

public interface c_2 {
    void a(e_2 billingResult);

    void b();
}
