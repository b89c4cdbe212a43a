/*
 * Coroutine step that finishes a multiples result card by writing the elapsed time or hiding the
 * performance label, then ending the text with the given suffix. e() builds a fresh instance
 * through a() and runs its h() once with Unit.
 */
package app.calc;

import android.view.View;

import com.sergiocruz.MatematicaPro.R;

import java.text.DecimalFormat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.databinding.ItemResultMultiplosBinding;

public final class ElapsedTimeCoroutine extends d8.f_2 implements h8.p_2 {
	public final MultiplesFragment owner;
	public final ItemResultMultiplosBinding view;
	public final String suffix;

	@Override
	public final Object e(Object scope, Object completion) {
		ElapsedTimeCoroutine created = (ElapsedTimeCoroutine) this.a((p8.u_2) scope, (b8.e_2) completion);
		Unit result = Unit.INSTANCE;
		created.h(result);
		return result;
	}

	@Override
	public final Object h(Object result) {
		ResultKt.throwOnFailure(result);
		MultiplesFragment owner = this.owner;
		ItemResultMultiplosBinding view = this.view;
		if (owner.showPerformance) {
			DecimalFormat formatter = new DecimalFormat("#.###");
			String label = owner.getString(R.string.performance) + " ";
			// Nanoseconds since the owner's startTime, converted to seconds; for example
			// 1,234,567,000 ns gives 1.234567, which the #.### format prints as 1.235 before "s"
			// is added.
			double seconds = (System.nanoTime() - owner.startTime) / 1.0E9d;
			view.textViewPerformance.setText(label + formatter.format(seconds) + "s");
		} else {
			view.textViewPerformance.setVisibility(View.GONE);
		}
		// ", ...}" is removed only when the text ends with it, so text without that ending simply
		// gets the suffix appended.
		view.textViewMultiplos.setText(StringsKt.removeSuffix(view.textViewMultiplos.getText().toString(), ", ...}") + suffix);
		return Unit.INSTANCE;
	}

	public ElapsedTimeCoroutine(MultiplesFragment owner, ItemResultMultiplosBinding view, String suffix, b8.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
		this.view = view;
		this.suffix = suffix;
	}

	@Override
	public final b8.e_2 a(Object scope, b8.e_2 completion) {
		return new ElapsedTimeCoroutine(owner, view, suffix, completion);
	}
}
