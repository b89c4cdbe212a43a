/*
 * Handles a purchases query result for a BaseHistoryFragment by looking only at the first purchase
 * in the list. A purchase whose purchaseState is not 4 is checked against the expected product and
 * package, acknowledged if needed, and reported through a PurchaseCallback. Otherwise the view
 * model gets NOT_PURCHASED, a message is shown, or purchase restoring is launched.
 */
package app.calc;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.sergiocruz.MatematicaPro.R;

import java.util.List;

import org.json.JSONObject;

import app.billing2.PurchaseCallback;
import app.billing2.PurchaseState;
import app.helpers.AnimationUtils;

public final class PurchaseListener {
	public final BaseHistoryFragment owner;
	public final boolean showToast;

	public PurchaseListener(BaseHistoryFragment owner, boolean showToast) {
		this.owner = owner;
		this.showToast = showToast;
	}

	public final void onPurchasesResult(d2.e_2 billingResult, List purchaseList) {
		int i = BaseHistoryFragment.INITIAL_COUNT;
		BaseHistoryFragment owner = this.owner;
		a7.b_2.j(owner, "this$0");
		a7.b_2.j(billingResult, "billingResult");
		a7.b_2.j(purchaseList, "purchaseList");

		// An empty list counts as no purchase, and purchaseState defaults to 1 when the JSON lacks
		// it.
		Purchase purchase = (Purchase) (purchaseList.isEmpty() ? null : purchaseList.get(0));
		boolean isPurchased = false;
		if (purchase != null) {
			int state = BillingJson.getC(purchase).optInt("purchaseState", 1);
			isPurchased = state != 4;
		}

		if (isPurchased) {
			PurchaseCallback callback = new PurchaseCallback(1, owner);
			JSONObject json = BillingJson.getC(purchase);
			boolean isRemoveAdsProduct = purchase.getSkus().contains("remove_ads_now")
					&& a7.b_2.b(json.optString("packageName"), "com.example.mathtools");
			if (isRemoveAdsProduct) {
				// A missing "acknowledged" field counts as acknowledged, so acknowledgePurchase
				// runs only when the field is explicitly false.
				if (!json.optBoolean("acknowledged", true)) {
					owner.acknowledgePurchase(purchase);
				}
				callback.f(Boolean.TRUE);
			} else {
				callback.f(Boolean.FALSE);
			}
			return;
		}

		PurchaseState state = PurchaseState.NOT_PURCHASED;
		boolean showToast = this.showToast;
		if (purchase != null) {
			JSONObject json = BillingJson.getC(purchase);
			boolean result = billingResult.b != 0
					|| (json.optInt("purchaseState", 1) != 4 ? 1 : 2) != 0;
			if (result) {
				int current = json.optInt("purchaseState", 1);
				if (current == 4) {
					owner.getViewModel().setPurchaseState(state);
					// Messages appear only when showToast is false.
					if (!showToast) {
						Toast.makeText(owner.getContext(), owner.getString(R.string.purchase_not_verified), Toast.LENGTH_SHORT).show();
					}
					return;
				}

				owner.getViewModel().setPurchaseState(state);
				if (!showToast) {
					Toast.makeText(owner.getContext(), owner.getString(R.string.purchase_verify_error), Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}

		// With no purchase, a true showToast launches RestorePurchasesCoroutine, while false sets
		// NOT_PURCHASED and shows no message.
		if (showToast) {
			AnimationUtils.launchInLifecycleDefault(owner, new RestorePurchasesCoroutine(owner, null));
		} else {
			owner.getViewModel().setPurchaseState(state);
		}
	}
}
