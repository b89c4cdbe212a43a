package app.progress;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemResultPrimalityBinding;
import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * Progress of a primality card's factorization: the bar (binding.progressBar) gets the published fraction of
 * the card's width. kind is not read (callers pass 1).
 */
public final class ProgressUpdateCallback extends i8.f_2 implements h8.l_2 {
    public final int kind;
    public final ViewGroup.LayoutParams params;
    public final ItemResultPrimalityBinding binding;

    public ProgressUpdateCallback(int kind, ViewGroup.LayoutParams params, ItemResultPrimalityBinding binding) {
        super(1);
        this.kind = kind;
        this.params = params;
        this.binding = binding;
    }

    @Override
    public Object f(Object fraction) {
        params.width = MathKt.roundToInt(((Number) fraction).floatValue() * ((View) binding.root).getWidth());
        ((View) binding.progressBar).setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
