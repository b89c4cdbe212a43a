/*
 * Validates the typed number, starts the progress UI and hands the number to LoadOperationStatus
 * in a lifecycle coroutine; finishCalculation later undoes that UI. runningTask, elapsedTimer,
 * cancelVisible and the main-thread handler are shared by these steps. A running task blocks a new
 * start, the handler's pending runnables are cleared at every start and finish, and onDestroy
 * cancels a task that is still running.
 */
package app.calc;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;

import app.helpers.AnimationUtils;
import app.tasks.CancelListener;
import app.tasks.FormattedTextWatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Factorization screen (the drawer's FactorizationFragment): reads a number, looks it up in the
 * history (LoadOperationStatus) or factorizes it in the background (BigIntegers) with a progress
 * bar, the elapsed time and a cancel button, and puts the result card on top of the history.
 */
public class BaseCalcFragment extends BaseHistoryFragment implements CancelListener {
    public static final int REQUEST_CODE = 0;
    /** Title of the cancel dialog (FactorizeClickListener kind 0). */
    public final int helpTextResId = R.string.fatorizar_title;
    /**
     * True from startCalculationUi until finishCalculation; the delayed visibility runnable is
     * posted while it is true.
     */
    public boolean cancelVisible;
    public ViewGroup.LayoutParams progressParams;
    public long startNanos;
    public long startTime;
    /**
     * While its status is RUNNING a new calculate call returns early; finishCalculation nulls it
     * and onDestroy cancels it.
     */
    public AsyncTask runningTask;
    private FormattedTextWatcher textWatcher;
    private CompletableJob elapsedTimer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Favorites are rebuilt as cards by ProgressUiUpdater kind 2.
        listener = new ProgressUiUpdater(this, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The three buttons share one listener class, told apart by kind: 0 on cancel, 1 on
        // calculate, 2 on clear.
        view.findViewById(R.id.cancelButton).setOnClickListener(new FactorizeClickListener(this, 0));
        view.findViewById(R.id.calculateButton).setOnClickListener(new FactorizeClickListener(this, 1));
        view.findViewById(R.id.clearButton).setOnClickListener(new FactorizeClickListener(this, 2));
        progressParams = view.findViewById(R.id.progressBar).getLayoutParams();
        TextInputEditText input = view.findViewById(R.id.factorizeTextView);
        // Kept in a field so that onDestroyView removes this same watcher from the input.
        textWatcher = new FormattedTextWatcher(input, formatNumbers, new MathTaskReference(1, this));
        input.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroyView() {
        ((TextView) findViewCached(R.id.factorizeTextView)).removeTextChangedListener(textWatcher);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (runningTask != null && runningTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(true) also interrupts the background thread, so the work does not go on after
            // the fragment is gone.
            runningTask.cancel(true);
        }
    }

    public void calculatePrimeFactors() {
        startTime = System.nanoTime();
        AnimationUtils.hideKeyboard(getActivity());
        TextInputEditText input = (TextInputEditText) findViewCached(R.id.factorizeTextView);
        String digits = AnimationUtils.extractDigits(input.getText());
        if (digits.isEmpty()) {
            AnimationUtils.showToast(getContext(), getString(R.string.add_num_inteiro), 0, 0);
            return;
        }
        BigInteger number = new BigInteger(digits);
        // 0 and 1 have no prime factorization.
        if (number.compareTo(BigInteger.valueOf(2L)) < 0) {
            AnimationUtils.showToast(getContext(), getString(R.string.invalid_number), 0, 0);
            return;
        }
        // Validation runs first, so bad input still gets its toast; a valid number entered while a
        // task runs is dropped without notice.
        if (runningTask != null && runningTask.getStatus() == AsyncTask.Status.RUNNING) return;
        startCalculationUi();
        Context context = getContext();
        if (context != null) {
            AnimationUtils.launchInLifecycleDefault(this, cont -> new LoadOperationStatus(context, number, this).loadOperationStatus((kotlin.coroutines.Continuation) cont));
        }
        input.selectAll();
    }

    /** Progress bar from zero, the elapsed milliseconds, and the cancel button after half a second. */
    private void startCalculationUi() {
        findViewCached(R.id.calculateButton).setEnabled(false);
        // Width 1 makes the bar start from nothing on each run.
        progressParams.width = 1;
        View progressBar = findViewCached(R.id.progressBar);
        progressBar.setLayoutParams(progressParams);
        progressBar.setVisibility(View.VISIBLE);
        // Drops runnables still pending from an earlier run, such as the one-second runnable that
        // finishCalculation(false) posts, so they cannot act on this run.
        handler.removeCallbacksAndMessages(null);
        TextView elapsed = (TextView) findViewCached(R.id.elapsedTimeMillis);
        elapsed.setText("");
        elapsed.setVisibility(View.VISIBLE);
        // A new job for each run; finishCalculation cancels it, which ends the timed updates
        // launched on it.
        elapsedTimer = JobKt.Job(null);
        AnimationUtils.launchTimed(100L, elapsedTimer, new ProgressUiUpdater(this, 1), 0);
        cancelVisible = true;
        // Posted for 500 ms later; if finishCalculation runs first it removes this runnable, so
        // quick results never show the cancel button.
        handler.postDelayed(new VisibilityRunnable(this, 0), 500L);
    }

    /** Ends the calculation on screen: controls back, cancel button and progress gone. */
    public void finishCalculation(boolean keepElapsed) {
        // Cleared before the view check, so a later calculate is not blocked even when the view is
        // already gone.
        runningTask = null;
        if (elapsedTimer != null) elapsedTimer.cancel(null);
        View view = getView();
        if (view == null) return;
        cancelVisible = false;
        handler.removeCallbacksAndMessages(null);
        // Runs the same kind-0 runnable that the start posted, now at once and with cancelVisible
        // false.
        new VisibilityRunnable(this, 0).run();
        findViewCached(R.id.calculateButton).setEnabled(true);
        findViewCached(R.id.progressBar).setVisibility(View.GONE);
        // Unless keepElapsed is set, the kind-1 runnable follows one second later; a new start
        // within that second removes it.
        if (!keepElapsed) handler.postDelayed(new VisibilityRunnable(this, 1), 1000L);
    }

    @Override
    public void onCancelRequested() {
        // The task's onCancelled shows what it found, with the incomplete note, and finishes.
        app.helpers.UiHelper.cancelTask(runningTask, getContext());
    }

    @Override
    public LinearLayout getHelpLayout() {
        View view = getView();
        return view != null ? view.findViewById(R.id.history) : null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fatorizar;
    }

    @Override
    public int getTitleResId() {
        return R.string.fatorizar_title;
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
    public int getHelpTitleResId() {
        return R.string.action_ajuda_fatorizar;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_text_fatorizar;
    }
}
