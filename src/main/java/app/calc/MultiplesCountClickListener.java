/*
 * Reruns the multiples calculation for one result card with the count picked in the
 * spinnerMultiplosCount spinner. A click resets the fragment's start time, reads the spinner text
 * as a number and launches StoreResultCoroutineKt.storeResult in the fragment's lifecycle with the
 * card binding, the number, this listener's start time and the count.
 */
package app.calc;

import android.view.View;
import android.widget.Spinner;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;

import app.databinding.ItemResultMultiplosBinding;
import app.helpers.AnimationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplesCountClickListener implements View.OnClickListener {
    public final ItemResultMultiplosBinding receiver;
    public final long startTime;
    public final MultiplesFragment fragment;
    public final BigInteger number;

    @Override
    public void onClick(View it) {
        MultiplesFragment fragment = this.fragment;
        // These checks throw when a captured value is null, before any state is changed.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ItemResultMultiplosBinding $this$with = this.receiver;
        Intrinsics.checkNotNullParameter($this$with, "$this_with");
        BigInteger number = this.number;
        Intrinsics.checkNotNullParameter(number, "$number");
        fragment.startTime = System.nanoTime();
        Long longValue = o8.c_2.M(((Spinner) fragment.findCachedView(R.id.spinnerMultiplosCount)).getSelectedItem().toString());
        // When o8.c_2.M returns null for the spinner text, the count falls back to 10.
        long secundInput = longValue != null ? longValue.longValue() : 10L;
        AnimationUtils.launchInLifecycleDefault(fragment, cont -> StoreResultCoroutineKt.storeResult(fragment, $this$with, number, this.startTime, secundInput, (kotlin.coroutines.Continuation) cont));
    }

    public MultiplesCountClickListener(MultiplesFragment fragment, ItemResultMultiplosBinding receiver, BigInteger number, long startTime) {
        this.fragment = fragment;
        this.receiver = receiver;
        this.number = number;
        this.startTime = startTime;
    }
}
