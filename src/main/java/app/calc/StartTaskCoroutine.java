/*
 * Coroutine step that starts a PrimorialTask for the fragment's current inputValue and stores the
 * running AsyncTask in the fragment's task field.
 */
package app.calc;

import android.os.AsyncTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StartTaskCoroutine extends d8.f_2 implements h8.p_2 {
	public final PrimorialFragment owner;

	@Override
	public final Object e(Object scope, Object completion) {
		StartTaskCoroutine created = (StartTaskCoroutine) this.a((p8.u_2) scope, (b8.e_2) completion);
		Unit result = Unit.INSTANCE;
		created.h(result);
		return result;
	}

	@Override
	public final Object h(Object result) {
		ResultKt.throwOnFailure(result);
		PrimorialFragment fragment = this.owner;
		// AsyncTask.execute must be called on the main thread, so h() has to run there.
		AsyncTask task = new PrimorialTask(fragment).execute(new Long(fragment.inputValue));
		Intrinsics.checkNotNullExpressionValue(task, "BackGroundOperation().execute(num)");
		// task is overwritten on every run and holds only the latest task.
		fragment.task = task;
		return Unit.INSTANCE;
	}

	public StartTaskCoroutine(PrimorialFragment owner, b8.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final b8.e_2 a(Object scope, b8.e_2 completion) {
		return new StartTaskCoroutine(owner, completion);
	}
}
