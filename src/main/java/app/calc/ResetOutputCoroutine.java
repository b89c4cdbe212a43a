/*
 * Coroutine step that resets the multiples output by printing zero with the text "{0}" and no
 * delay through MultiplesFragment.printResult. e() builds a copy through a() and runs h() once
 * with Unit.
 */
package app.calc;

import java.math.BigInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetOutputCoroutine extends d8.f_2 implements h8.p_2 {
	public final MultiplesFragment owner;

	@Override
	public final Object e(Object scope, Object completion) {
		ResetOutputCoroutine created = (ResetOutputCoroutine) this.a((p8.u_2) scope, (b8.e_2) completion);
		Unit result = Unit.INSTANCE;
		created.h(result);
		return result;
	}

	@Override
	public final Object h(Object result) {
		ResultKt.throwOnFailure(result);
		BigInteger zero = BigInteger.ZERO;
		Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
		MultiplesFragment.printResult(owner, zero, "{0}", 0L);
		return Unit.INSTANCE;
	}

	public ResetOutputCoroutine(MultiplesFragment owner, b8.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final b8.e_2 a(Object value, b8.e_2 completion) {
		return new ResetOutputCoroutine(owner, completion);
	}
}
