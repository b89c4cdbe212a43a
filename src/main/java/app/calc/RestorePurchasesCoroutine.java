/*
 * Coroutine body that asks the store for the in-app product "remove_ads_now", with the answer
 * going to owner.purchaseCallback. f and create both build a fresh instance through a that carries
 * only the owner, and f then runs its body at once through h.
 */
package app.calc;

import java.util.Collections;

/**
 * Runs when the remove-ads menu finds no purchase: asks the store for the remove-ads product, whose
 * details start the purchase flow (PurchaseFlowCallback.launchBillingFlow).
 */
public final class RestorePurchasesCoroutine extends d8.f_2 implements h8.l_2 {
    public final BaseHistoryFragment owner;

    public RestorePurchasesCoroutine(BaseHistoryFragment owner, b8.e_2 continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object continuation) {
        return ((RestorePurchasesCoroutine) a(null, b8.e_2.of((kotlin.coroutines.Continuation<?>) continuation))).h(z7.f_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) a(null, b8.e_2.of(completion));
    }

    @Override
    public final b8.e_2 a(Object value, b8.e_2 continuation) {
        // Each run gets its own instance, bound to the same fragment.
        return new RestorePurchasesCoroutine(owner, continuation);
    }

    @Override
    public final Object h(Object result) {
        a7.b_2.G(result);
        // This call is asynchronous: the product details arrive later in purchaseCallback, not in
        // this method's return value.
        owner.getBillingClient().querySkuDetailsAsync(app.billing.BillingClient.SkuType.INAPP,
                Collections.singletonList("remove_ads_now"), owner.purchaseCallback);
        return z7.f_2.a;
    }
}
