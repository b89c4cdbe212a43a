/*
 * Shows the primorial screen: it reads digits from the input, checks that they form a nonzero
 * long, and launches the fetchNumber coroutine. addResultView turns a result into a history card,
 * with an optional red, smaller note for an incomplete result, a touch popup, and an optional save
 * through runOperation. onViewCreated builds the SharedBinding and attaches the listeners and the
 * text watcher. onDestroyView detaches the watcher and clears the cache, and onDestroy cancels the
 * running task.
 */
package app.calc;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

import java.math.BigInteger;
import java.util.LinkedHashMap;

import app.billing2.PurchaseCallback;
import app.databinding.SharedBinding;
import app.helpers.UiHelper;
import app.listeners.BindingClickListener;
import app.model.ResultTag;
import app.tasks.CancelListener;
import app.tasks.MaxValueTextWatcher;
import app.tasks.PopupState;
import app.helpers.AnimationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrimorialFragment extends BaseHistoryFragment implements CancelListener {
    public long startTime;
    public SharedBinding binding;
    public ViewGroup.LayoutParams layoutParams;
    public long inputValue;
    public MaxValueTextWatcher bigNumbersTextWatcher;

    /**
     * A PrimorialTask exists from construction; onDestroy and onCancelRequested both hand this
     * same reference to UiHelper.cancelTask.
     */
    public AsyncTask task = new PrimorialTask(this);
    /**
     * Emptied by clearCache, which onDestroyView calls, so nothing kept here outlives the
     * fragment's view.
     */
    public final LinkedHashMap resultCache = new LinkedHashMap();
    public static final int ZERO_VALUE;
    public final int menuResId;
    public final int titleResId;
    public final int footerResId;
    public final int helpTextResId;
    public final int helpTitleResId;

    static {
        ZERO_VALUE = 0;
    }

    public PrimorialFragment() {
        menuResId = R.menu.menu_main;
        titleResId = R.string.nav_primorial;
        footerResId = 8;
        helpTextResId = R.string.help_text_primorial;
        helpTitleResId = R.string.action_ajuda_primorial;
    }

    /**
     * For flags 24 both bits are set, so the card animates and is saved. For flags 8 it animates
     * but is not saved. For flags 0 nothing is forced, and saving stays off, because saveToHistory
     * is cleared whenever bit 16 is zero.
     */
    public static void addResultView(PrimorialFragment fragment, Long valueOf, BigInteger bigIntegerResult, boolean incompleteFlag, boolean showAnimation, int flags) {
        // Bit 8 forces the animation, bit 16 saves the result to history
        boolean saveToHistory = true;
        if ((flags & 8) != 0) {
            showAnimation = true;
        }
        if ((flags & 16) == 0) {
            saveToHistory = false;
        }
        // getClass() throws NullPointerException when fragment is null, so a null fragment fails
        // here before inflation.
        fragment.getClass();
        Intrinsics.checkNotNullParameter(bigIntegerResult, "bigIntegerResult");

        // The layout is inflated with no parent and attachToRoot false; the card enters the
        // hierarchy only through addView below.
        View itemView = fragment.getLayoutInflater().inflate(R.layout.item_primorial_result, null, false);
        // missingId is moved to the next ID before each lookup, so a failed lookup falls through
        // to the throw naming that exact view; gradient_separator is only checked for presence.
        int missingId = R.id.gradient_separator;
        if (ViewBindings.findChildViewById(itemView, R.id.gradient_separator) != null) {
            missingId = R.id.image_star;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image_star);
            if (imageView != null) {
                ClickableCardView clickableCardView = (ClickableCardView) itemView;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewPerformance);
                if (textView1 != null) {
                    missingId = R.id.textViewTop;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTop);
                    if (textView2 != null) {
                        // For valueOf 5 and result 30 the text is "5#=\n30"; with formatNumbers
                        // on, the number part goes through AnimationUtils.formatNumber instead of
                        // toString.
                        String resultText = !fragment.formatNumbers ?
                                         valueOf + "#=\n" + bigIntegerResult :
                                         valueOf + "#=\n" + AnimationUtils.formatNumber(bigIntegerResult);

                        SpannableStringBuilder spannable = new SpannableStringBuilder(resultText);
                        // setText keeps a copy, so an incomplete note appended below is set again.
                        textView2.setText(spannable);

                        // startTime was taken in calculate, so the performance text covers the
                        // time since the button press.
                        fragment.showPerformance(textView1, fragment.startTime);
                        fragment.loadImage(imageView, String.valueOf(valueOf));

                        if (incompleteFlag) {
                            String incompleteText = "\n" + fragment.getString(R.string.incomplete_calc);
                            spannable.append(incompleteText);
                            // Both spans cover only the appended note: its start is length minus
                            // the note's length.
                            AnimationUtils.setSpanSafely(spannable, new ForegroundColorSpan(Color.RED),
                                           spannable.length() - incompleteText.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            AnimationUtils.setSpanSafely(spannable, new RelativeSizeSpan(0.8f),
                                           spannable.length() - incompleteText.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textView2.setText(spannable); // setText above took a copy: show the note
                        }

                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        String screenName = fragment.screenName;
                        // The touch popup is attached only while an activity exists; its ResultTag
                        // carries the input as a string and the screen name.
                        if (activity != null) {
                            Intrinsics.checkNotNullExpressionValue(clickableCardView, "root");
                            String numberStr = String.valueOf(valueOf);
                            ResultTag resultTag = new ResultTag(numberStr, screenName);

                            PopupState popupHelper = new PopupState(clickableCardView, activity, false, resultTag);
                            clickableCardView.setOnTouchListener(popupHelper);
                        }

                        // The history is trimmed against historySize only for animated cards;
                        // other cards are added without removing a child.
                        if (showAnimation) {
                            LinearLayout history = fragment.getHelpLayout();
                            if (history != null) {
                                AnimationUtils.removeLastChild(history, fragment.historySize);
                            }
                        }

                        ViewGroup container = fragment.getHelpLayout();
                        if (container != null) {
                            container.addView(clickableCardView, 0);
                        }

                        // The saved result is the plain decimal toString, never the formatted text
                        // shown in the card.
                        if (saveToHistory) {
                            fragment.runOperation(String.valueOf(valueOf), bigIntegerResult.toString(), screenName);
                        }
                        return;
                    }
                } else {
                    missingId = R.id.textViewPerformance;
                }
            }
        }

        // Reached only when a required child view is absent; the resource name of the tracked ID
        // makes the exception message specific.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing when binding is null; otherwise it hides two views (8 is View.GONE), restores
     * the calculate label and makes the button clickable again.
     */
    public final void resetCalcButton() {
        SharedBinding bind = binding;
        if (bind == null) return;
        ((View) bind.z).setVisibility(8);
        ((AppCompatButton) bind.t).setText(R.string.calculate);
        ((AppCompatButton) bind.t).setClickable(true);
        ((ImageView) bind.u).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new PurchaseCallback(6, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The task is cancelled when the fragment itself is destroyed, not in onDestroyView.
        UiHelper.cancelTask(task, getContext());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SharedBinding bind = binding;
        if (bind != null) {
            TextInputEditText inputEditText = (TextInputEditText) bind.y;
            if (inputEditText != null) {
                MaxValueTextWatcher textWatcher = bigNumbersTextWatcher;
                // The watcher is set in onViewCreated only after every lookup succeeded; if it is
                // null here, the uninitialized-property exception is thrown.
                if (textWatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bigNumbersTextWatcher");
                    throw null;
                }
                // Removal needs the same watcher instance that was added, which is why it is kept
                // in a field.
                inputEditText.removeTextChangedListener(textWatcher);
            }
        }
        clearCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lookups are chained so that the first absent view stops the chain and its ID is
        // reported by the throw at the end.
        int missingId = R.id.button_calc_primorial;
        AppCompatButton calculateButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button_calc_primorial);
        if (calculateButton != null) {
            missingId = R.id.cancelButton;
            ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (cancelButton != null) {
                missingId = R.id.card_view_1;
                CardView cardView1 = (CardView) ViewBindings.findChildViewById(view, R.id.card_view_1);
                if (cardView1 != null) {
                    missingId = R.id.clearButton;
                    AppCompatButton clearButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.clearButton);
                    if (clearButton != null) {
                        missingId = R.id.history;
                        LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.history);
                        if (historyLayout != null) {
                            missingId = R.id.inputEditText;
                            TextInputEditText inputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputEditText);
                            if (inputEditText != null) {
                                missingId = R.id.progressBar;
                                View progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    missingId = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                        missingId = R.id.textView4;
                                        TextView instructionsText = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                        if (instructionsText != null) {
                                            SharedBinding binding = new SharedBinding((RelativeLayout) view, calculateButton, cancelButton, cardView1, clearButton, historyLayout, inputEditText, progressBar, scrollView, instructionsText);
                                            this.binding = binding;

                                            calculateButton.setOnClickListener(new ActionClickListener(this, 0));

                                            // The watcher gets formatNumbers as it stands at this
                                            // point, and the stored field lets onDestroyView
                                            // detach it later.
                                            MaxValueTextWatcher textWatcher = new MaxValueTextWatcher(inputEditText, formatNumbers, false, new MathTaskReference(7, this));
                                            bigNumbersTextWatcher = textWatcher;
                                            inputEditText.addTextChangedListener(textWatcher);

                                            cancelButton.setOnClickListener(new ActionClickListener(this, 1));

                                            clearButton.setOnClickListener(new BindingClickListener(5, binding));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void calculate() {
        // The timestamp is taken before validation, so it also marks the start for showPerformance
        // in addResultView.
        startTime = System.nanoTime();
        UiHelper.hideKeyboard(getActivity());

        SharedBinding bind = binding;
        Editable editable = null;
        if (bind != null) {
            androidx.appcompat.widget.AppCompatEditText inputText = (TextInputEditText) bind.y;
            if (inputText != null) {
                editable = inputText.getText();
            }
        }

        // editable stays null when no binding or input view exists; extractDigits receives it
        // either way.
        String input = AnimationUtils.extractDigits(editable);

        // Check if input is empty
        if (input.length() == 0) {
            UiHelper.showToast(getContext(), getString(R.string.add_num_inteiro), 0, 12);
            return;
        }

        // Parse and validate input
        try {
            // "0" is rejected as zero. A value past Long.MAX_VALUE (9223372036854775807, 19
            // digits), such as a 20-digit input, makes parseLong throw, and the same
            // zero-primorial toast is shown.
            inputValue = Long.parseLong(input);
            if (inputValue == 0L) {
                UiHelper.showToast(getContext(), getString(R.string.zeroPrimorial), 3, 8);
                return;
            }
        } catch (Exception e) {
            UiHelper.showToast(getContext(), getString(R.string.zeroPrimorial), 3, 8);
            return;
        }

        Context context = getContext();
        if (context != null) {
            // The calculation continues in fetchNumber; without a context nothing is launched, yet
            // the input is still selected below.
            AnimationUtils.launchInLifecycleDefault(this, cont -> FetchNumberCoroutineKt.fetchNumber(this, context, (kotlin.coroutines.Continuation) cont));
        }

        SharedBinding bind2 = binding;
        if (bind2 != null) {
            TextInputEditText inputText = (TextInputEditText) bind2.y;
            if (inputText != null) {
                // Selecting all text lets the next typed number replace the current one.
                inputText.selectAll();
            }
        }
    }

    @Override
    public final void onCancelRequested() {
        // The button is restored only when cancelTask reports true.
        if (UiHelper.cancelTask(task, getContext())) {
            resetCalcButton();
        }
    }

    @Override
    public final void clearCache() {
        resultCache.clear();
    }

    @Override
    public final int getHelpTitleResId() {
        return helpTitleResId;
    }

    @Override
    public final int getHelpResId() {
        return helpTextResId;
    }

    @Override
    public final LinearLayout getHelpLayout() {
        SharedBinding bind = binding;
        // Returns null until onViewCreated has built the binding, so callers null-check before
        // trimming or adding cards.
        return bind != null ? (LinearLayout) bind.x : null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_primorial;
    }

    @Override
    public final int getMenuResId() {
        return menuResId;
    }

    @Override
    public final int getFooterResId() {
        return footerResId;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }
}
