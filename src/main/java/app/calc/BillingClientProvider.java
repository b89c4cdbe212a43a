/*
 * Deferred factory for a BaseHistoryFragment whose a() either builds a new object or launches the
 * remove-ads purchase, depending on the type given at construction. Each call to a() runs the
 * chosen branch again, so types 0 and default return a fresh instance every time.
 */
package app.calc;

import android.content.Context;

public final class BillingClientProvider extends i8.f_2 implements h8.a_2 {
	public final int type;
	public final BaseHistoryFragment owner;

	public BillingClientProvider(BaseHistoryFragment owner, int type) {
		super(0);
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object a() {
		kotlin.Unit unit = z7.f_2.a;
		switch (this.type) {
			case 0: {
				Context context = owner.requireContext();
				PurchaseUpdateListener listener = owner.purchaseCallback;
				// The owner's purchaseCallback must be set before type 0 is invoked, or a() throws
				// instead of building with a null listener.
				if (listener == null) {
					throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
				}
				return new d2.b_2(true, context, listener);
			}
			case 1: {
				int i = BaseHistoryFragment.INITIAL_COUNT;
				BaseHistoryFragment fragment = owner;
				fragment.launchRemoveAdsPurchase();
				return unit;
			}
			case 2: {
				int i = BaseHistoryFragment.INITIAL_COUNT;
				BaseHistoryFragment fragment = owner;
				fragment.launchRemoveAdsPurchase();
				return unit;
			}
			default: {
				Context context = owner.requireContext();
				// Falls back to the fragment's own context when no application context is
				// returned.
				Context appContext = context.getApplicationContext();
				if (appContext == null) {
					appContext = context;
				}
				return new s5.c_2(new s5.e_2(appContext));
			}
		}
	}
}
