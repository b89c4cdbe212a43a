/*
 * A two-argument block that, when run, passes the captured fragment, number, flag and
 * FileDataHolder to PrimalityFragment.inflateResultCard and returns Unit. e gets a fresh instance
 * for the given continuation through a, then runs h on it.
 */
package app.calc;

import java.math.BigInteger;

import app.model.FileDataHolder;
import kotlin.Unit;

public final class SaveResultCoroutine extends d8.f_2 implements h8.p_2 {
    public final PrimalityFragment fragment;
    public final BigInteger value;
    public final boolean flag;
    public final FileDataHolder target;

    @Override
    public final Object e(Object obj, Object obj2) {
        // a ignores its first argument and copies the captured fields into the new instance, so
        // each run is tied to its own continuation.
        SaveResultCoroutine coroutine = (SaveResultCoroutine) a(obj, (b8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        // No suspension point here: the work finishes in this single step.
        PrimalityFragment.inflateResultCard(fragment, value, flag, target);
        return Unit.INSTANCE;
    }

    public SaveResultCoroutine(PrimalityFragment fragment, BigInteger bigInteger, boolean z, FileDataHolder fileDataHolder, b8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.value = bigInteger;
        this.flag = z;
        this.target = fileDataHolder;
    }

    @Override
    public final b8.e_2 a(Object obj, b8.e_2 continuation) {
        return new SaveResultCoroutine(fragment, value, flag, target, continuation);
    }
}
