// Stand-in name for com.android.billingclient.api.PurchasesUpdatedListener (the app's callback implements it).
package app.calc;

import app.billing.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchaseUpdateListener {
    void handlePurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
