package app.calc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;

import app.billing2.PurchaseCallback;
import app.databinding.ItemResultMultiplosBinding;
import app.helpers.AnimationUtils;
import app.helpers.UiHelper;
import app.model.ResultTag;
import app.tasks.FormattedTextWatcher;
import app.tasks.PopupState;

/**
 * Multiples screen: a number gives a card "{0, n, 2n, ...}" with its first multiples; the card's
 * "more" control appends the next batch of the size chosen in the count spinner. Results are kept
 * in the history database as ResultData {text, time}, time being how many multiples are listed.
 */
public final class MultiplesFragment extends BaseHistoryFragment {
    /** Fixed at 0 by the static initializer below. */
    public static final int RESULT_LIMIT;
    /** Size of the first batch (LookupNumberCoroutine records it as the listed count). */
    public static final long FIRST_BATCH = 10L;
    public long startTime;

    static {
        RESULT_LIMIT = 0;
    }

    /**
     * Puts a multiples card on top of the history; time is the count of multiples already in text,
     * from which the card's "more" control continues. Input 0 has nothing more to list.
     */
    public static void printResult(MultiplesFragment fragment, BigInteger number, String text, long time) {
        // Inflated with no parent, so the root's layout attributes don't apply until addView puts
        // it into the history.
        ItemResultMultiplosBinding binding = ItemResultMultiplosBinding.bind(fragment.getLayoutInflater().inflate(R.layout.item_result_multiplos, null, false));
        binding.textViewMultiplos.setText(text);
        fragment.showPerformance(binding.textViewPerformance, fragment.startTime);
        fragment.loadImage(binding.imageStar, number.toString());
        if (number.signum() == 0) {
            binding.showMoreMultiplos.setVisibility(View.GONE);
        } else {
            // The listener carries time, the number of multiples already listed, so the next batch
            // continues from there.
            binding.showMoreMultiplos.setOnClickListener(new MultiplesCountClickListener(fragment, binding, number, time));
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ResultTag resultTag = new ResultTag(number.toString(), fragment.screenName);
            binding.root.setOnTouchListener(new PopupState(binding.root, activity, false, resultTag));
        }
        LinearLayout history = fragment.getHelpLayout();
        if (history != null) {
            AnimationUtils.removeLastChild(history, fragment.historySize);
            history.addView(binding.root, 0);
        }
    }

    /**
     * The multiples number * start .. number * (start + limit - 1): opening "{" for the first batch,
     * ", " before a later one, and the open end ", ...}" (which is taken off again when more are added).
     */
    public final String buildResult(BigInteger number, long start, long limit) {
        // For number 3: start 0 with limit 4 gives "{0, 3, 6, 9, ...}"; start 4 with limit 2 gives
        // ", 12, 15, ...}".
        StringBuilder text = new StringBuilder(start == 0L ? "{" : ", ");
        for (long i = start; i < start + limit; i++) {
            if (i > start) text.append(", ");
            text.append(number.multiply(BigInteger.valueOf(i)));
        }
        return text.append(", ...}").toString();
    }

    /** Calculate button and keyboard Done. */
    public final void calculateMultiples() {
        // Taken first, so the time shown on the card covers the whole calculation.
        startTime = System.nanoTime();
        UiHelper.hideKeyboard(getActivity());
        TextInputEditText input = (TextInputEditText) findCachedView(R.id.editNumMultiplos);
        String digits = AnimationUtils.extractDigits(input != null ? input.getText() : null);
        // Also catches text that has no digits at all.
        if (digits.length() == 0) {
            UiHelper.showToast(getContext(), getString(R.string.add_num_inteiro), 0, 12);
            return;
        }
        // digits is non-empty here; new BigInteger would throw NumberFormatException on an empty
        // string.
        BigInteger number = new BigInteger(digits);
        Context context = getContext();
        // No context means the fragment is detached, and nothing is launched.
        if (context == null) return;
        // The coroutines get the application context, which outlives the fragment's activity.
        Context appContext = context.getApplicationContext();
        // Zero is only saved; it has no batch of multiples to compute.
        if (number.signum() == 0) {
            AnimationUtils.launchInLifecycleDefault(this, cont -> SaveNumberCoroutineKt.saveNumber(this, appContext, (kotlin.coroutines.Continuation) cont));
        } else {
            AnimationUtils.launchInLifecycleDefault(this, cont -> LookupNumberCoroutineKt.lookupNumber(this, appContext, number, FIRST_BATCH, (kotlin.coroutines.Continuation) cont));
        }
        input.selectAll();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new PurchaseCallback(4, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextInputEditText input = view.findViewById(R.id.editNumMultiplos);
        input.addTextChangedListener(new FormattedTextWatcher(input, formatNumbers, new MathTaskReference(3, this)));
        view.findViewById(R.id.clearButton).setOnClickListener(new MultiplesClickListener(this, 0));
        view.findViewById(R.id.button_calc_multiplos).setOnClickListener(new MultiplesClickListener(this, 1));
    }

    @Override
    public final LinearLayout getHelpLayout() {
        View view = getView();
        // Null when there is no view; printResult then adds no card.
        return view != null ? (LinearLayout) view.findViewById(R.id.history) : null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_multiplos;
    }

    @Override
    public int getTitleResId() {
        return R.string.multiplos_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
