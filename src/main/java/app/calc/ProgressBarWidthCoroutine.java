/*
 * Sizes the PrimesTableFragment progress bar to a fraction of the main card's width. h multiplies
 * widthFraction by cardViewMain's width, rounds, writes the result into the fragment's shared
 * progressBarParams and reapplies them to progressBar; for 0.25 and a 1000-pixel card the bar
 * becomes 250 wide. e gets a fresh instance from a with the same fragment and fraction, then runs
 * h with Unit.
 */
package app.calc;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sergiocruz.MatematicaPro.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ProgressBarWidthCoroutine extends d8.f_2 implements h8.p_2 {
    public final PrimesTableFragment fragment;

    public final float widthFraction;

    @Override
    public Object e(Object p0, Object p1) {
        return ((ProgressBarWidthCoroutine) this.a((p8.u_2) p0, (b8.e_2) p1)).h(Unit.INSTANCE);
    }

    @Override
    public Object h(Object $result) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure($result);
        PrimesTableFragment fragment = this.fragment;
        ViewGroup.MarginLayoutParams paramsTmp = fragment.progressBarParams;
        // progressBarParams must be set before this runs. When it is missing, Intrinsics.throwUninitializedPropertyAccessException is called,
        // and the throw null ensures the method never continues.
        if (paramsTmp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBarParams");
            throw null;
        }
        View v = fragment.findCachedView(R.id.cardViewMain);
        // cardViewMain has to be a ConstraintLayout, otherwise the cast throws ClassCastException.
        paramsTmp.width = MathKt.roundToInt(widthFraction * ((float) ((ConstraintLayout) v).getWidth()));
        View progressBar = fragment.findCachedView(R.id.progressBar);
        // Read from the field again and checked like the first read before the bar gets it.
        ViewGroup.MarginLayoutParams params = fragment.progressBarParams;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBarParams");
            throw null;
        }
        progressBar.setLayoutParams(params);
        return Unit.INSTANCE;
    }

    public ProgressBarWidthCoroutine(PrimesTableFragment fragment, float fraction, b8.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.widthFraction = fraction;
    }

    @Override
    public b8.e_2 a(Object value, b8.e_2 $completion) {
        return new ProgressBarWidthCoroutine(this.fragment, this.widthFraction, $completion);
    }
}
