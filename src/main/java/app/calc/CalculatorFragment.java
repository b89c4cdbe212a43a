/*
 * Checks the visible number fields, builds a key such as "12, 18" and passes it to showResult,
 * which loads or computes the result in the history and then calls addMmcCard on the main thread.
 * A card's explanation link (ExplainClickListener) starts the subclass's createResultView task,
 * and its ExplanationJob later fills the card through bindExplainViews and saves the text.
 * extraViews and startTime are the state these steps share. The abstract getters give each
 * subclass its strings and its starting field count.
 */
package app.calc;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;
import com.sergiocruz.matematica.model.OperationStatusTags;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.billing2.PurchaseCallback;
import app.databinding.SharedBinding;
import app.factoring.FactorizationTask;
import app.helpers.AnimationUtils;
import app.model.MdData;
import app.model.ResultTag;
import app.reporting.ProviderKind;
import app.tasks.FormattedTextWatcher;
import app.tasks.PopupState;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared base of the LCM and GCD screens: 2 to 8 number fields (layout fragment_mmc), the result
 * card with its explanation link, the explanation task and its progress text. Subclasses give the
 * operation (lcm), the explanation mode and the texts.
 */
public abstract class CalculatorFragment extends BaseHistoryFragment {
    /**
     * The eight fields in a fixed order; visibility, not position, decides which ones are read.
     */
    static final int[] FIELDS = {R.id.mmc_num_1, R.id.mmc_num_2, R.id.mmc_num_3, R.id.mmc_num_4,
            R.id.mmc_num_5, R.id.mmc_num_6, R.id.mmc_num_7, R.id.mmc_num_8};
    public final Lazy percentFormat = LazyKt.lazy(ProviderKind.decimalFormatProvider);
    // Running explanation tasks by the key of their numbers.
    public final LinkedHashMap<String, AsyncTask> extraViews = new LinkedHashMap<>();
    /**
     * Set at each calculate call and passed on by showResult, so the card's performance text
     * counts from the tap.
     */
    public long startTime;

    /** The screen's operation over the numbers (LCM or GCD). */
    public abstract BigInteger lcm(ArrayList numbers);

    /**
     * The three explanation strings are HTML; bindExplainViews places them before the numbers'
     * factorizations, before the steps and before the result.
     */
    public abstract int getExplanation1Res();

    public abstract int getExplanation2Res();

    public abstract int getExplanation3Res();

    /** The explanation task: factorizes inputs, reports progress to trialAction, the result to successCallback. */
    public abstract FactorizationTask createResultView(List inputs, ArrayList factorization, RatioProgressAction trialAction, ExplanationJob successCallback);

    /**
     * The label is this prefix, the key and a closing parenthesis: for 12 and 18 it ends in "12,
     * 18)".
     */
    public abstract int getResultPrefixRes();

    public abstract int getHelpActionRes();

    public abstract int getHelpTextRes();

    /** How many fields show at the start. */
    public abstract int getNumberCount();

    public abstract int getTitleRes();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mmc;
    }

    @Override
    public int getTitleResId() {
        return getTitleRes();
    }

    @Override
    public int getHelpTitleResId() {
        return getHelpActionRes();
    }

    @Override
    public int getHelpResId() {
        return getHelpTextRes();
    }

    @Override
    public int getFooterResId() {
        return 0;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_main;
    }

    @Override
    public LinearLayout getHelpLayout() {
        return (LinearLayout) findViewCached(R.id.history);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Favorites come back as LCM/GCD cards.
        listener = new PurchaseCallback(3, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewCached(R.id.button_calc_mmc).setOnClickListener(new MmcFieldClickListener(this, 0));
        findViewCached(R.id.button_add_mmc).setOnClickListener(new MmcFieldClickListener(this, 1));
        findViewCached(R.id.button_remove_mmc).setOnClickListener(new MmcFieldClickListener(this, 2));
        // Every field gets a watcher, hidden ones too, so a field shown later already formats its
        // text.
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = (EditText) findViewCached(FIELDS[i]);
            field.addTextChangedListener(new FormattedTextWatcher(field, formatNumbers, new MathTaskReference(2, this)));
            // Only the first getNumberCount fields start visible, for example two of the eight on
            // the GCD screen.
            if (i >= getNumberCount()) field.setVisibility(View.GONE);
        }
    }

    /** Reads the shown fields; an empty, non-numeric or zero one gets its error, else the card comes. */
    public void calculate() {
        startTime = System.nanoTime();
        ArrayList numbers = new ArrayList();
        for (int id : FIELDS) {
            EditText field = (EditText) findViewCached(id);
            // Hidden fields are skipped even when they still hold text.
            if (field.getVisibility() != View.VISIBLE) continue;
            BigInteger number = o8.c_2.L(AnimationUtils.extractDigits(field.getText()));
            // The raw-text check comes before the null check, so an empty field gets the empty
            // message and not the invalid one; the first failing field ends the call and nothing
            // is computed.
            if (field.getText().toString().trim().isEmpty()) {
                showFieldError(field, R.string.empty_field, new androidx.activity.MergedRunnable(13, field));
                return;
            } else if (number == null) {
                showFieldError(field, R.string.invalid_number, new ClearErrorRunnable(field, 0));
                return;
            } else if (number.signum() == 0) {
                showFieldError(field, R.string.zero_field, new ClearErrorRunnable(field, 1));
                return;
            }
            numbers.add(number);
        }
        AnimationUtils.hideKeyboard(getActivity());
        // The key, for example "12, 18", is the history record's primary key and also identifies
        // the card's star and popup.
        String key = TextUtils.join(", ", numbers);
        String label = getString(getResultPrefixRes()) + key + ")";
        android.content.Context context = getContext();
        if (context != null) {
            // showResult does the database work and switches to Main itself before building the
            // card.
            AnimationUtils.launchInLifecycleDefault(this, cont -> CalculatorHistoryKt.showResult(this, context, key, label, numbers, (kotlin.coroutines.Continuation) cont));
        }
    }

    private void showFieldError(EditText field, int message, Runnable clear) {
        field.setError(getString(message));
        field.requestFocus();
        // The given runnable clears the error four seconds later.
        field.postDelayed(clear, 4000L);
    }

    /** Puts a result card on top of the history; data carries a stored explanation, if any. */
    public static void addMmcCard(CalculatorFragment fragment, long startNanos, String label, BigInteger result, List numbers, MdData data) {
        // Inflated without a parent; it joins the history only at the end of this method.
        ClickableCardView card = (ClickableCardView) fragment.getLayoutInflater().inflate(R.layout.item_result_mmc, null, false);
        android.support.v4.media.b_2 explain = new android.support.v4.media.b_2();
        explain.a = card.findViewById(R.id.explain);
        explain.b = card.findViewById(R.id.explainLayout);
        TextView top = card.findViewById(R.id.textViewTop);
        TextView link = card.findViewById(R.id.explainLink);
        View progressBar = card.findViewById(R.id.progressBar);
        ImageView star = card.findViewById(R.id.image_star);
        SharedBinding binding = new SharedBinding(card, top, explain, link, card.findViewById(R.id.textViewPerformance), star,
                card.findViewById(R.id.explainText), progressBar, card.findViewById(R.id.gradient_separator),
                card.findViewById(R.id.explainPerformance));
        String key = TextUtils.join(", ", numbers);
        // The result goes after "=" on a new line, passed through formatNumber when formatNumbers
        // is set.
        top.setText(label + "=\n" + (fragment.formatNumbers ? AnimationUtils.formatNumber(result) : result));
        // Time from startNanos to now, that is from the user's tap to the card.
        fragment.showPerformance((TextView) binding.w, startNanos);
        if (fragment.isExplanationEnabled()) {
            // A fresh tag starts the explanation state; bindExplainViews later reads its
            // canExplain flag.
            link.setTag(new OperationStatusTags());
            // The card's progress bar shows at width 1 before any explanation work begins.
            ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            params.width = 1;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
            link.setOnClickListener(new ExplainClickListener(data, fragment, numbers, key, binding, result, params, label));
            // In Always mode the link is clicked at once, so the explanation starts without a tap.
            if (fragment.explanationMode == ConsentMode.Always) {
                link.callOnClick();
            }
        } else {
            // With explanations off, the link and its panel are hidden and no tag is set.
            link.setVisibility(View.GONE);
            ((View) explain.a).setVisibility(View.GONE);
        }
        fragment.loadImage(star, key);
        if (fragment.getActivity() != null) {
            // The popup needs an activity, so a detached fragment gets a card without one.
            card.setOnTouchListener(new PopupState(card, fragment.getActivity(), true, new ResultTag(key, fragment.screenName)));
        }
        LinearLayout history = fragment.getHelpLayout();
        // The history is trimmed against historySize before the new card goes in at index 0.
        AnimationUtils.removeLastChild(history, fragment.historySize);
        history.addView(card, 0);
    }

    /** Shows the explanation (each number's factorization, then the result's) in the card's panel. */
    public static void bindExplainViews(SharedBinding binding, CalculatorFragment fragment, BigInteger result, MdData status) {
        // Text order: first HTML string, each number's factorization, second string, the steps,
        // third string, then the plain result.
        TextView text = (TextView) binding.y;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(Html.fromHtml(text.getContext().getString(fragment.getExplanation1Res()))).append("\n")
                .append(status.explanation).append("\n")
                .append(Html.fromHtml(text.getContext().getString(fragment.getExplanation2Res()))).append("\n")
                .append(status.steps).append("\n")
                .append(Html.fromHtml(text.getContext().getString(fragment.getExplanation3Res()))).append(" ")
                .append(String.valueOf(result));
        text.setText(ssb);
        ConstraintLayout panel = (ConstraintLayout) ((android.support.v4.media.b_2) binding.u).b;
        panel.setVisibility(View.VISIBLE);
        TextView link = (TextView) binding.v;
        // The tag is null when explanations were off as the card was built, and then the height is
        // not kept.
        OperationStatusTags tag = (OperationStatusTags) link.getTag();
        // Once laid out the panel keeps its height for later expands and the link closes it.
        if (tag != null && !tag.canExplain) {
            // Posted so that the height is measured after the panel, now visible, has been laid
            // out.
            panel.post(() -> {
                panel.setTag(R.id.initialHeight, panel.getMeasuredHeight());
                tag.canExplain = true;
                tag.explainShown = true;
                link.setText(R.string.hide_explain);
            });
        }
    }
}
