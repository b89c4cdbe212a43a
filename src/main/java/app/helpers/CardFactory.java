package app.helpers;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

import java.text.DecimalFormat;

import app.calc.ConsentMode;
import app.model.FileDataHolder;
import app.model.ResultTag;
import app.tasks.PopupState;

/** Result card of the Factorization screen. */
public final class CardFactory {
    private CardFactory() {}

    /**
     * The factorization in exponent form (with the incomplete note of a cancelled run), the star of
     * a favorite, the explanation unless explanations are off and the time since startNanos.
     */
    public static ClickableCardView createCard(FileDataHolder fd, boolean favorite, boolean showPerformance,
                                               ConsentMode explanationMode, String screenName, long startNanos,
                                               Activity activity) {
        // Inflated without a parent; the caller adds the card to its list.
        ClickableCardView card = (ClickableCardView) LayoutInflater.from(activity).inflate(R.layout.item_result_fatorizar, null, false);
        SpannableStringBuilder top = new SpannableStringBuilder(fd.title);
        if (fd.hasExtra) {
            // The note goes on its own line under the title. The spans below also cover that
            // newline.
            String note = "\n" + fd.extraText;
            top.append(note);
            // Opaque red and 0.8 size on the note only, as the other screens mark it.
            AnimationUtils.setSpanSafely(top, new ForegroundColorSpan(0xFFFF0000), top.length() - note.length(), top.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AnimationUtils.setSpanSafely(top, new RelativeSizeSpan(0.8f), top.length() - note.length(), top.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) card.findViewById(R.id.textViewTop)).setText(top);
        card.findViewById(R.id.image_star).setVisibility(favorite ? View.VISIBLE : View.GONE);
        // Every mode except Never shows the explanation. The same flag goes to the popup, so the
        // popup and the card agree.
        boolean explain = explanationMode != ConsentMode.Never;
        TextView explanation = card.findViewById(R.id.textViewExplanation);
        // The ladder and the plain product share one view, one above the other.
        explanation.setText(fd.description + "\n" + fd.footnote);
        explanation.setVisibility(explain ? View.VISIBLE : View.GONE);
        TextView performance = card.findViewById(R.id.textViewPerformance);
        // When false, the view keeps the visibility from the layout.
        if (showPerformance) {
            performance.setText(activity.getString(R.string.performance) + " "
                    + new DecimalFormat("#.###").format((System.nanoTime() - startNanos) / 1_000_000_000.0) + "s");
            performance.setVisibility(View.VISIBLE);
        }
        // The popup's tag pairs the input as text with the screen name.
        card.setOnTouchListener(new PopupState(card, activity, explain, new ResultTag(fd.input.toString(), screenName)));
        return card;
    }
}
