/*
 * One-argument callback for a BaseCalcFragment whose type picks what f() does with its argument:
 * size the progress bar, show elapsed milliseconds, or rebuild history cards from a list of
 * records. It reads and writes the owner's fields and cached views, so those views must exist when
 * f() runs.
 */
package app.calc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

import java.util.Iterator;
import java.util.List;

import app.model.FileDataHolder;
import app.history.HistoryRecord;
import app.helpers.AnimationUtils;
import app.helpers.CardFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ProgressUiUpdater extends i8.f_2 implements h8.l_2 {
	public final int type;
	public final BaseCalcFragment owner;

	@Override
	public final Object f(Object arg) {
		Unit unit = Unit.INSTANCE;
		int type = this.type;
		BaseCalcFragment fragment = this.owner;
		switch (type) {
			case 0: {
				// The argument is a fraction of the card width; for example 0.25 on an 800-pixel
				// card gives a bar 200 pixels wide.
				float progress = ((Number) arg).floatValue();
				ViewGroup.LayoutParams params = fragment.progressParams;
				// progressParams must be set before the first progress update, or this fails with
				// an uninitialized-property error.
				if (params == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressParams");
					throw null;
				}
				params.width = MathKt.roundToInt(progress * ((CardView) fragment.findViewCached(R.id.card_view_1)).getWidth());
				View progressBar = fragment.findViewCached(R.id.progressBar);
				params = fragment.progressParams;
				if (params == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressParams");
					throw null;
				}
				progressBar.setLayoutParams(params);
				break;
			}
			case 1: {
				long millis = ((Number) arg).longValue();
				TextView textView = (TextView) fragment.findViewCached(R.id.elapsedTimeMillis);
				if (textView != null) {
					textView.setText(millis + " ms");
				}
				break;
			}
			default: {
				// Each record's JSON content is parsed into a FileDataHolder and turned into a
				// card. Records that parse to null are skipped, and nothing is added while the
				// fragment has no activity.
				List list = (List) arg;
				if (list != null) {
					Iterator it = list.iterator();
					while (it.hasNext()) {
						HistoryRecord record = (HistoryRecord) it.next();
						androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
						if (activity != null) {
							// startNanos is reset for each record, so each card gets its own start
							// time.
							fragment.startNanos = System.nanoTime();
							FileDataHolder fileData = fragment.getGson().fromJson(record.content, FileDataHolder.class);
							if (fileData != null) {
								ClickableCardView card = CardFactory.createCard(fileData, true, fragment.showPerformance, fragment.explanationMode, fragment.screenName, fragment.startNanos, activity);
								LinearLayout helpLayout = fragment.getHelpLayout();
								if (helpLayout != null) {
									// removeLastChild runs with historySize before each card is
									// inserted at index 0, so the last record in the list ends up
									// on top.
									AnimationUtils.removeLastChild(helpLayout, fragment.historySize);
								}
								ViewGroup helpLayout2 = fragment.getHelpLayout();
								if (helpLayout2 != null) {
									helpLayout2.addView(card, 0);
								}
							}
						}
					}
				}
				break;
			}
		}
		return unit;
	}

	public ProgressUiUpdater(BaseCalcFragment owner, int type) {
		super(1);
		this.type = type;
		this.owner = owner;
	}
}
