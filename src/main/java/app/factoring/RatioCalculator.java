/*
 * Computes a two-decimal ratio from the big integers held in the s fields of first and second each
 * time f runs, writes it to output.s, then reports it with this calculator's index to the task's
 * listener.
 */
package app.factoring;

import h8.l_2;

import i8.f_2;
import i8.m_2;
import i8.p_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RatioCalculator extends f_2 implements l_2 {
    public final m_2 output;
    public final p_2 first;
    public final p_2 second;
    public final BaseFactorTask task;
    public final int index;

    @Override
    public final Object f(Object o) {
        ((Number) o).longValue();
        // A worked case: first 4 and second 8 give 8.00/4.00 = 2.00, then 4.00/2.00 = 2.00, so
        // value becomes 2.0.
        float value = 0.0f;
        try {
            // Both values get scale 2 (two decimal places, value unchanged). The result is first /
            // (second / first), with half-even rounding to two places at each step.
            value = new BigDecimal((BigInteger) first.s).setScale(2).divide(new BigDecimal((BigInteger) second.s).setScale(2).divide(new BigDecimal((BigInteger) first.s).setScale(2), RoundingMode.HALF_EVEN), RoundingMode.HALF_EVEN).floatValue();
        } catch (Exception exception) {
            // a failed division leaves the ratio at 0
        }
        output.s = value;
        l_2 callback = task.listener;
        // The listener receives the ratio followed by the index as a float, so index 3 arrives as
        // 3.0.
        Float[] floats = {value, (float) index};
        List<Float> floatList = Arrays.asList(floats);
        Intrinsics.checkNotNullExpressionValue(floatList, "asList(this)");
        callback.f(floatList);
        return Unit.INSTANCE;
    }

    /**
     * The references are stored as given, so each call of f reads first.s and second.s as they
     * stand at that moment.
     */
    public RatioCalculator(m_2 outputRef, p_2 firstRef, p_2 secondRef, BaseFactorTask task, int index) {
        super(1);
        this.output = outputRef;
        this.first = firstRef;
        this.second = secondRef;
        this.task = task;
        this.index = index;
    }
}
