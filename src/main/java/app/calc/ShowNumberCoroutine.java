/*
 * Coroutine step that adds a result view for a computed number to its PrimorialFragment, labelled
 * with the fragment's inputValue.
 */
package app.calc;

import java.math.BigInteger;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowNumberCoroutine extends d8.f_2 implements h8.p_2 {
	public final PrimorialFragment owner;
	public final BigInteger number;

	@Override
	public final Object e(Object scope, Object completion) {
		ShowNumberCoroutine created = (ShowNumberCoroutine) this.a((p8.u_2) scope, (b8.e_2) completion);
		Unit result = Unit.INSTANCE;
		created.h(result);
		return result;
	}

	@Override
	public final Object h(Object result) {
		ResultKt.throwOnFailure(result);
		PrimorialFragment owner = this.owner;
		// inputValue is read when h() runs, not when the coroutine is created, so a later change
		// to it is what gets shown.
		long id = owner.inputValue;
		PrimorialFragment.addResultView(owner, new Long(id), number, false, false, 16);
		return Unit.INSTANCE;
	}

	public ShowNumberCoroutine(PrimorialFragment owner, BigInteger number, b8.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
		this.number = number;
	}

	@Override
	public final b8.e_2 a(Object scope, b8.e_2 completion) {
		return new ShowNumberCoroutine(owner, number, completion);
	}
}
