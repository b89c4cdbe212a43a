/*
 * Coroutine step that passes a number, its text and a delay to MultiplesFragment.printResult for
 * its owner. e() creates a copy through a() and runs h() once with Unit, and a() keeps every
 * captured value and replaces only the completion.
 */
package app.calc;

import java.math.BigInteger;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PrintResultCoroutine extends d8.f_2 implements h8.p_2 {
	public final MultiplesFragment owner;
	public final BigInteger value;
	public final String text;
	public final long delayMillis;

	@Override
	public final Object e(Object scope, Object completion) {
		PrintResultCoroutine created = (PrintResultCoroutine) this.a((p8.u_2) scope, (b8.e_2) completion);
		Unit result = Unit.INSTANCE;
		created.h(result);
		return result;
	}

	@Override
	public final Object h(Object result) {
		// Rethrows when the resumed result holds a failure, before any UI work.
		ResultKt.throwOnFailure(result);
		String text = this.text;
		long delayMillis = this.delayMillis;
		MultiplesFragment.printResult(owner, value, text, delayMillis);
		return Unit.INSTANCE;
	}

	public PrintResultCoroutine(MultiplesFragment owner, BigInteger value, String text, long delayMillis, b8.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
		this.value = value;
		this.text = text;
		this.delayMillis = delayMillis;
	}

	@Override
	public final b8.e_2 a(Object scope, b8.e_2 completion) {
		return new PrintResultCoroutine(owner, value, text, delayMillis, completion);
	}
}
