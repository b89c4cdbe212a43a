/*
 * Click handler for three BaseCalcFragment buttons, chosen by the type given at construction:
 * confirm cancelling, start prime factorization, or clear the input field.
 */
package app.calc;

import android.content.Context;
import android.view.View;

import app.helpers.UiHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;
import kotlin.jvm.internal.Intrinsics;

public final class FactorizeClickListener implements View.OnClickListener {
	public final int type;
	public final BaseCalcFragment owner;

	public FactorizeClickListener(BaseCalcFragment owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		int type = this.type;
		BaseCalcFragment owner = this.owner;
		switch (type) {
			case 0: {
				int i = BaseCalcFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				// The context comes from the clicked view, and the confirmation uses the
				// fragment's help text resource.
				Context context = view.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				UiHelper.confirmCancel(context, owner.helpTextResId, owner);
				break;
			}
			case 1: {
				int i = BaseCalcFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.calculatePrimeFactors();
				break;
			}
			// Any type other than 0 or 1 clears the factorize input.
			default: {
				int i = BaseCalcFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				((TextInputEditText) owner.findViewCached(R.id.factorizeTextView)).setText("");
				break;
			}
		}
	}
}
