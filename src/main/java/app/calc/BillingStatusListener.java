/*
 * Reacts to two callbacks for a history fragment. When the result's response code is zero, the
 * fragment queries products. Any other code shows a three-button dialog with the error text
 * appended. The other callback shows a similar dialog with a fixed message. Each dialog gets a new
 * BillingClientProvider built with the fragment and a mode number: 2 for the error, 1 for the
 * other case. No dialog appears once the fragment has lost its Context.
 */
package app.calc;

import android.content.Context;

import app.dialog.DialogAction;
import app.text.TextUtils2;
import app.helpers.AnimationUtils;

import com.sergiocruz.MatematicaPro.R;

public final class BillingStatusListener implements d2.c_2 {
    public final BaseHistoryFragment fragment;

    public BillingStatusListener(BaseHistoryFragment baseHistoryFragment) {
        this.fragment = baseHistoryFragment;
    }

    @Override
    public final void a(d2.e_2 billingResult) {
        // Field b holds the response code and field c the extra text that is added to the error
        // message.
        int responseCode = billingResult.b;
        BaseHistoryFragment baseHistoryFragment = this.fragment;
        if (responseCode == 0) {
            baseHistoryFragment.queryProducts(true);
            return;
        }
        // getContext returns null when the fragment is detached, and then the error is dropped
        // silently rather than shown.
        Context p = baseHistoryFragment.getContext();
        if (p != null) {
            String title = baseHistoryFragment.getString(R.string.info);
            String message = TextUtils2.concat(baseHistoryFragment.getString(R.string.error_starting_billing), "\n", billingResult.c);
            // Mode 2 tells this listener apart from mode 1, which b() uses, so one provider class
            // can handle both dialogs.
            BillingClientProvider listener = new BillingClientProvider(baseHistoryFragment, 2);
            String close = p.getString(R.string.close);
            String yes = p.getString(R.string.sim);
            String no = p.getString(R.string.no);
            AnimationUtils.showThreeButtonDialog(p, title, message, close, yes, no, DialogAction.BILLING_ERROR, listener, null);
        }
    }

    @Override
    public final void b() {
        BaseHistoryFragment baseHistoryFragment = this.fragment;
        Context p = baseHistoryFragment.getContext();
        if (p != null) {
            BillingClientProvider listener = new BillingClientProvider(baseHistoryFragment, 1);
            DialogAction action = DialogAction.BILLING_DISCONNECTED;
            String title = p.getString(R.string.info);
            String message = p.getString(R.string.billing_disconnected);
            String close = p.getString(R.string.close);
            String yes = p.getString(R.string.sim);
            String no = p.getString(R.string.no);
            AnimationUtils.showThreeButtonDialog(p, title, message, close, yes, no, action, listener, null);
        }
    }
}
