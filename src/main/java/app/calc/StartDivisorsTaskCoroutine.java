/*
 * Starts a new DivisorsTask for the stored number and start time and keeps the running AsyncTask
 * in fragment.calculationTask. e gets a fresh instance from a with the same values and runs h with
 * Unit.
 */
package app.calc;

import android.os.AsyncTask;

import java.math.BigInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StartDivisorsTaskCoroutine extends d8.f_2 implements h8.p_2 {
    public final DivisorsFragment fragment;
    public final long startTime;
    public final BigInteger number;

    @Override
    public Object e(Object p0, Object p1) {
        return ((StartDivisorsTaskCoroutine) this.a((p8.u_2) p0, (b8.e_2) p1)).h(Unit.INSTANCE);
    }

    @Override
    public Object h(Object $result) {
        ResultKt.throwOnFailure($result);
        long startTime = this.startTime;
        DivisorsFragment fragment = this.fragment;
        // A new task is built on every run because an AsyncTask instance can execute only once;
        // execute returns that same task.
        AsyncTask task = new DivisorsTask(fragment, startTime).execute(new BigInteger[]{this.number});
        Intrinsics.checkNotNullExpressionValue(task, "BackGroundOperation(startTime).execute(input)");
        fragment.calculationTask = task;
        return Unit.INSTANCE;
    }

    public StartDivisorsTaskCoroutine(DivisorsFragment fragment, long startTime, BigInteger number, b8.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.startTime = startTime;
        this.number = number;
    }

    @Override
    public b8.e_2 a(Object value, b8.e_2 $completion) {
        return new StartDivisorsTaskCoroutine(this.fragment, this.startTime, this.number, $completion);
    }
}
