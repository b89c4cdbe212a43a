/*
 * Runnable that sets the visibility of one BaseCalcFragment view: type 0 shows or hides the cancel
 * button based on cancelVisible, and any other type hides the elapsed-time label.
 */
package app.calc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
	public final int type;
	public final BaseCalcFragment owner;

	public VisibilityRunnable(BaseCalcFragment owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	public void run() {
		// GONE is the default, and only the cancel-button case with cancelVisible true switches to
		// VISIBLE, so the label case always hides.
		int visibility = View.GONE;
		int type = this.type;
		BaseCalcFragment owner = this.owner;
		switch (type) {
			case 0: {
				int i = BaseCalcFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				ImageView view = (ImageView) owner.findViewCached(R.id.cancelButton);
				// A null view leaves visibility unchanged.
				if (view != null) {
					if (owner.cancelVisible) {
						visibility = View.VISIBLE;
					}
					view.setVisibility(visibility);
				}
				break;
			}
			default: {
				int i = BaseCalcFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				View view = owner.findViewCached(R.id.elapsedTimeMillis);
				TextView textView = (TextView) view;
				if (textView != null) {
					textView.setVisibility(visibility);
				}
				break;
			}
		}
	}
}
