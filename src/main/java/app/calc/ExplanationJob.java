/*
 * FactorizationTask calls f with the finished MdData, and f posts finish to the main looper
 * because finish touches views. finish flips the link's tag to finished, hides the card's progress
 * bar, drops the key from the fragment's extraViews, binds the explanation and saves it through
 * saveExplanation.
 */
package app.calc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.model.OperationStatusTags;

import java.math.BigInteger;

import app.databinding.SharedBinding;
import app.helpers.AnimationUtils;
import app.model.MdData;
import kotlin.Unit;

/**
 * Receives the finished LCM/GCD explanation (on the task's thread) and, on the main thread, marks the
 * link's state finished, hides the progress bar, binds the explanation into the card with its time
 * taken and stores it with the result.
 */
public final class ExplanationJob extends i8.f_2 implements h8.l_2 {
    public final CalculatorFragment fragment;
    public final BigInteger result;
    public final String label;
    public final String key;
    public final OperationStatusTags tag;
    public final View link;
    public final SharedBinding binding;
    public final long startTime;

    public ExplanationJob(CalculatorFragment fragment, BigInteger result, String label, String key, OperationStatusTags tag, View link, SharedBinding binding, long startTime) {
        super(1);
        this.fragment = fragment;
        this.result = result;
        this.label = label;
        this.key = key;
        this.tag = tag;
        this.link = link;
        this.binding = binding;
        this.startTime = startTime;
    }

    @Override
    public Object f(Object explained) {
        // Posting lets the task's thread return at once, and views are touched only on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> finish((MdData) explained));
        return Unit.INSTANCE;
    }

    private void finish(MdData explained) {
        tag.calculating = false;
        tag.finished = true;
        // Set back on the link so that the link carries the finished state.
        link.setTag(tag);
        ((View) binding.z).setVisibility(View.GONE);
        ((TextView) binding.v).setText(R.string.show_explain);
        // The explanation for this key no longer counts as running.
        fragment.extraViews.remove(key);
        // Numbers and texts come from the task, label and result from the card, so the stored
        // record matches what the card shows.
        MdData data = new MdData(explained.numbers, label, result, explained.explanation, explained.steps);
        CalculatorFragment.bindExplainViews(binding, fragment, result, data);
        fragment.showPerformance((TextView) binding.B, startTime);
        Context context = fragment.getContext();
        // Without a context the explanation is shown but not stored.
        if (context != null) {
            AnimationUtils.launchInLifecycleDefault(fragment, cont -> CalculatorHistoryKt.saveExplanation(fragment, context, key, data, (kotlin.coroutines.Continuation) cont));
        }
    }
}
