/*
 * Packs three progress actions into one class, picked by kind, with the four Object fields meaning
 * different things for each. Kind 0 takes a float holder, the divisor and remaining-value holders
 * and a DivisorsTask, and publishes the trial-division ratio as task progress. Kinds other than 0
 * and 1 do the same with ValueRef values and send the ratio to a BigIntegers success callback.
 * Kind 1 takes a CalculatorFragment, a colour list, its binding and layout params, and draws a
 * coloured bar and a percentage label.
 */
package app.calc;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sergiocruz.MatematicaPro.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import app.databinding.SharedBinding;
import app.factoring.BigIntegers;
import app.helpers.AnimationUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class RatioProgressAction extends i8.f_2 implements TaskOwner {
    /**
     * Set once in the constructor, so each instance always takes the same branch.
     */
    public final int kind;
    public final Object holder;
    public final Object numbers;
    public final Object view;
    public final Object target;

    // ratio = divisor / (remaining / divisor), reported as progress of the trial division
    public final void computeRatio() {
        // Both branches round the inner quotient to two decimals: divisor 3 and remaining 100 give
        // 100.00 / 3.00 = 33.33, then 3.00 / 33.33 = 0.09. The ratio reaches 1 near the point
        // where trial division stops.
        switch (kind) {
            case 0: {
                i8.m_2 refFloat = (i8.m_2) holder;
                float ratio = 0.0f;
                try {
                    ratio = new BigDecimal((BigInteger) ((i8.p_2) numbers).s).setScale(2)
                            .divide(new BigDecimal((BigInteger) ((i8.p_2) view).s).setScale(2)
                                    .divide(new BigDecimal((BigInteger) ((i8.p_2) numbers).s).setScale(2), RoundingMode.HALF_EVEN),
                                    RoundingMode.HALF_EVEN).floatValue();
                } catch (Exception ignored) {}
                // Any exception from the arithmetic leaves the ratio at 0; divisor 301 with
                // remaining 1 gives a quotient of 0.00, and dividing by it throws.
                refFloat.s = ratio;
                DivisorsTask task = (DivisorsTask) target;
                // Progress stops being published once onPostExecute or onCancelled has set
                // finished.
                if (!task.finished) DivisorsTask.reportProgress(task, ratio);
                return;
            }
            default: {
                i8.m_2 refFloat = (i8.m_2) holder;
                float ratio = 0.0f;
                try {
                    ratio = new BigDecimal((BigInteger) ((app.refs.ValueRef) numbers).value).setScale(2)
                            .divide(new BigDecimal((BigInteger) ((app.refs.ValueRef) view).value).setScale(2)
                                    .divide(new BigDecimal((BigInteger) ((app.refs.ValueRef) numbers).value).setScale(2), RoundingMode.HALF_EVEN),
                                    RoundingMode.HALF_EVEN).floatValue();
                } catch (Exception ignored) {}
                refFloat.s = ratio;
                BigIntegers trial = (BigIntegers) target;
                trial.successCallback.f(ratio);
                return;
            }
        }
    }

    @Override
    public Object f(Object p1) {
        switch (kind) {
            case 0: {
                // p1 is Long: newBeginning
                ((Number) p1).longValue();
                computeRatio();
                return Unit.INSTANCE;
            }
            case 1: {
                // p1 is a list: [fraction done, color index]
                List percent = (List) p1;
                Intrinsics.checkNotNullParameter(percent, "percent");
                CalculatorFragment fragment = (CalculatorFragment) holder;
                // Drawing happens only while the fragment is attached, since getString and the
                // views need it.
                if (fragment.isAdded()) {
                    List colors = (List) numbers;
                    // The second list entry picks a colour by wrapping around the list, so index 7
                    // with 3 colours gives colour 1.
                    int color = ((Number) colors.get((int) ((Number) percent.get(1)).floatValue() % colors.size())).intValue();
                    SharedBinding binding = (SharedBinding) view;
                    ((View) binding.z).setBackgroundColor(color);
                    float fraction = ((Number) percent.get(0)).floatValue();
                    // Clamping to 0..1 keeps the bar width between zero and the full container
                    // width.
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    } else if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) target;
                    // The bar width is the fraction times the width of binding.u's layout, so 0.4
                    // of 900 pixels is 360.
                    params.width = MathKt.roundToInt(((ConstraintLayout) ((android.support.v4.media.b_2) binding.u).a).getWidth() * fraction);
                    ((View) binding.z).setLayoutParams(params);
                    String text = " " + fragment.getString(R.string.factorizing) + " "
                            + ((DecimalFormat) fragment.percentFormat.getValue()).format(Float.valueOf(fraction));
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    // The colour covers the whole text,
                    // including the leading space.
                    AnimationUtils.setSpanSafely(builder, new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) binding.v).setText(builder);
                }
                return Unit.INSTANCE;
            }
            default: {
                // p1 is Long: newBeginning
                ((Number) p1).longValue();
                computeRatio();
                return Unit.INSTANCE;
            }
        }
    }

    public RatioProgressAction(Object holder, Serializable numbers, Object view, Object target, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.numbers = numbers;
        this.view = view;
        this.target = target;
    }
}
