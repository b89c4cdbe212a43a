package app.progress;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.x4_2;
import kotlin.Unit;

/**
 * Progress of a primality card's factorization: the bar (x4_2.i) gets the published fraction of
 * the card's width. kind is the optimiser's lambda kind (1 here).
 */
public final class ProgressUpdateCallback extends i8.f_2 implements h8.l_2 {
    public final int kind;
    public final ViewGroup.LayoutParams params;
    public final x4_2 binding;

    public ProgressUpdateCallback(int kind, ViewGroup.LayoutParams params, x4_2 binding) {
        super(1);
        this.kind = kind;
        this.params = params;
        this.binding = binding;
    }

    @Override
    public Object f(Object fraction) {
        params.width = n5.q0_2.R(((Number) fraction).floatValue() * ((View) binding.a).getWidth());
        ((View) binding.i).setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
