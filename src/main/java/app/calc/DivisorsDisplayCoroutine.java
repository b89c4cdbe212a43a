/*
 * Hands a finished divisors text to DivisorsFragment.addResultView, labelled with the input
 * number's decimal string, with both boolean flags false and the stored start time. Calling e
 * builds a fresh instance through a, carrying the same four values and the new completion, then
 * runs h with Unit.
 */
package app.calc;

import android.text.SpannableStringBuilder;

import java.math.BigInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DivisorsDisplayCoroutine extends d8.f_2 implements h8.p_2 {
    public final DivisorsFragment fragment;
    public final BigInteger input;
    public final SpannableStringBuilder text;
    public final long startTime;

    @Override
    public Object e(Object p0, Object p1) {
        return ((DivisorsDisplayCoroutine) this.a((p8.u_2) p0, (b8.e_2) p1)).h(Unit.INSTANCE);
    }

    @Override
    public Object h(Object $result) {
        // throwOnFailure rethrows when $result carries a failure, so the result view is added only
        // after a successful resume.
        ResultKt.throwOnFailure($result);
        DivisorsFragment fragment = this.fragment;
        String inputText = this.input.toString();
        Intrinsics.checkNotNullExpressionValue(inputText, "input.toString()");
        fragment.addResultView(inputText, this.text, false, false, this.startTime);
        return Unit.INSTANCE;
    }

    public DivisorsDisplayCoroutine(DivisorsFragment fragment, BigInteger input, SpannableStringBuilder text, long startTime, b8.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.input = input;
        this.text = text;
        this.startTime = startTime;
    }

    @Override
    public b8.e_2 a(Object value, b8.e_2 $completion) {
        return new DivisorsDisplayCoroutine(this.fragment, this.input, this.text, this.startTime, $completion);
    }
}
