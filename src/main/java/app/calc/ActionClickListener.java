/*
 * Click handler shared by PrimorialFragment buttons, where the type fixed at construction decides
 * whether a click starts the calculation or asks to confirm cancelling.
 */
package app.calc;

import android.view.View;
import app.helpers.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
	public final int type;
	public final PrimorialFragment owner;

	public ActionClickListener(PrimorialFragment owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		int type = this.type;
		PrimorialFragment owner = this.owner;
		// Type 0 calculates, and any other value, not only 1, opens the cancel confirmation with
		// the fragment's title resource.
		switch (type) {
			case 0: {
				int i = PrimorialFragment.ZERO_VALUE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.calculate();
				break;
			}
			default: {
				int i = PrimorialFragment.ZERO_VALUE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				UiHelper.confirmCancel(owner.requireContext(), owner.titleResId, owner);
				break;
			}
		}
	}
}
