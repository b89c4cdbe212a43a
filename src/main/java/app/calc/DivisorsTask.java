/*
 * Finds every divisor of a BigInteger on a background thread and turns the list into a styled
 * result for DivisorsFragment. onPreExecute disables the equals button and shrinks the progress
 * bar to 1 pixel wide. doInBackground factors the number by trial division while a
 * RatioProgressAction, started on the job in scope, reads the shared divisor and remaining value
 * and reports a ratio through reportProgress into onProgressUpdate, which widens the bar.
 * onPostExecute or onCancelled then adds the result view and resets the UI, setting finished so
 * that RatioProgressAction stops publishing.
 */
package app.calc;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;

import app.databinding.SharedBinding;
import app.helpers.AnimationUtils;
import app.helpers.UiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class DivisorsTask extends AsyncTask {
    public final DivisorsFragment fragment;
    public final long startTime;
    /**
     * Progress bar params captured in onPreExecute and then changed in place by onProgressUpdate;
     * null until onPreExecute runs.
     */
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Set on the UI thread when the task ends, whether cancelled or not; RatioProgressAction reads
     * it before publishing progress.
     */
    public boolean finished;
    /**
     * Job with no parent that the progress reporter is launched on; it is started once factoring
     * begins and cancelled after the divisor list is built.
     */
    public final CompletableJob scope;
    /**
     * Input number, kept by doInBackground so the UI callbacks can label the result with it.
     */
    public BigInteger number;

    @Override
    public Object doInBackground(Object[] params) {
        SpannableStringBuilder result;
        BigInteger[] num = (BigInteger[]) params;
        Intrinsics.checkNotNullParameter(num, "num");
        this.number = num[0];
        ArrayList divisores = new ArrayList();
        i8.p_2 lastModExp = new i8.p_2();
        BigInteger input = num[0];
        if (input != null) {
            // lastModExp.s holds what is left of the input after dividing out the factors found so
            // far; the progress action reads it while this loop runs.
            lastModExp.s = input;
            i8.m_2 ratio = new i8.m_2();
            // Strips factors of 2 first so the main loop can step through odd divisors only; for
            // 12 this leaves 3 with divisores [2, 2].
            while (((BigInteger) lastModExp.s).remainder(BigInteger.valueOf(2L)).equals(BigInteger.ZERO)) {
                divisores.add(BigInteger.valueOf(2L));
                lastModExp.s = ((BigInteger) lastModExp.s).divide(BigInteger.valueOf(2L));
            }
            i8.p_2 divisorsTask = new i8.p_2();
            // divisorsTask.s is the current trial divisor, starting at 3 and rising by 2 each
            // pass.
            divisorsTask.s = BigInteger.valueOf(3L);
            RatioProgressAction onPreExecute = new RatioProgressAction(ratio, divisorsTask, lastModExp, this, 0);
            CompletableJob scope = this.scope;
            // The action gets the ratio holder, the divisor holder, the remaining-value holder and
            // this task with kind 0, and is passed to AnimationUtils.launchTimed with 1000L and
            // the job.
            AnimationUtils.launchTimed(1000L, scope, onPreExecute, 1);
            scope.start();
            while (true) {
                BigInteger divisor = (BigInteger) divisorsTask.s;
                BigInteger quotient = ((BigInteger) lastModExp.s).divide(divisor);
                Intrinsics.checkNotNullExpressionValue(quotient, "this.divide(other)");
                // Trial division stops once the divisor exceeds remaining / divisor, roughly once
                // its square passes the remaining value; for 12 after halving, 3 > 3 / 3 = 1 ends
                // the loop at once.
                if (!(divisor.compareTo(quotient) > 0)) {
                    BigInteger remainder;
                    // Divides the current divisor out as many times as it goes, adding one entry
                    // per division, so a repeated prime factor appears once per power.
                    for (remainder = ((BigInteger) lastModExp.s).remainder(((BigInteger) divisorsTask.s)); remainder.equals(BigInteger.ZERO); remainder = ((BigInteger) lastModExp.s).remainder(((BigInteger) divisorsTask.s))) {
                        divisores.add(divisorsTask.s);
                        lastModExp.s = ((BigInteger) lastModExp.s).divide(((BigInteger) divisorsTask.s));
                    }
                    // Checked once per candidate divisor; a cancelled run breaks out and still
                    // builds a result from the factors found so far, which AsyncTask then passes
                    // to onCancelled instead of onPostExecute.
                    if (isCancelled()) {
                        break;
                    }
                    divisorsTask.s = ((BigInteger) divisorsTask.s).add(BigInteger.valueOf(2L));
                } else {
                    break;
                }
            }
            // Whatever is left above 1 becomes the last factor; after a normal finish it is a
            // prime larger than every divisor tried. For input 2 nothing is added, since halving
            // left 1.
            if (((BigInteger) lastModExp.s).compareTo(BigInteger.ONE) > 0) {
                divisores.add(lastModExp.s);
            }
            ArrayList allDivisores = new ArrayList();
            // Builds all divisors by multiplying each known divisor by each factor in turn, with
            // the contains check dropping repeats; for factors [2, 2, 3] the list grows [1] -> [1,
            // 2] -> [1, 2, 4] -> [1, 2, 4, 3, 6, 12].
            allDivisores.add(BigInteger.ONE);
            int outerLen = divisores.size();
            for (int index = 0; index < outerLen; index++) {
                // innerLen is fixed before the inner loop, so products added during this pass are
                // not multiplied by the same factor again.
                int innerLen = allDivisores.size();
                for (int previousDivisor = 0; previousDivisor < innerLen; previousDivisor++) {
                    Object known = allDivisores.get(previousDivisor);
                    Intrinsics.checkNotNullExpressionValue(known, "allDivisores[j]");
                    BigInteger variable = ((BigInteger) known).multiply((BigInteger) divisores.get(index));
                    Intrinsics.checkNotNullExpressionValue(variable, "this.multiply(other)");
                    if (!allDivisores.contains(variable)) {
                        allDivisores.add(variable);
                    }
                }
            }
            if (allDivisores.size() > 1) {
                // Sorting ascending shows 12 as {1, 2, 3, 4, 6, 12}; input 1 leaves only [1].
                Collections.sort(allDivisores);
            }
            BigInteger value = this.number;
            Fragment f = fragment;
            String s = f.getString(R.string.has);
            int size = allDivisores.size();
            String divisoresDe = f.getString(R.string.divisores_);
            // Builds the header with the number and the divisor count, then the divisors in braces
            // separated by commas; a limit of -1 means the list is never truncated.
            String temp = CollectionsKt.joinToString(allDivisores, ", ", value + " " + s + " " + size + " " + divisoresDe + "\n{", "}", -1, "...", null);
            result = new SpannableStringBuilder(temp);
            // Exactly two divisors, 1 and the number itself, mean a prime, so a prime note is
            // appended and styled over its own span at the end of the text.
            if (allDivisores.size() == 2) {
                String numeroPrimo = "\n" + f.getString(R.string._numero_primo);
                result.append(numeroPrimo);
                AnimationUtils.setSpanSafely(result, new ForegroundColorSpan(Color.parseColor("#29712d")), result.length() - numeroPrimo.length(), result.length(), 33);
                AnimationUtils.setSpanSafely(result, new RelativeSizeSpan(0.9f), result.length() - numeroPrimo.length(), result.length(), 33);
            }
            // Both the normal and the cancelled path reach this line, so the progress job is
            // stopped either way.
            scope.cancel(null);
        } else {
            // A null input yields an empty result rather than failing.
            result = new SpannableStringBuilder();
        }
        return result;
    }

    @Override
    public void onCancelled(Object o_1) {
        SpannableStringBuilder result = (SpannableStringBuilder) o_1;
        super.onCancelled(result);
        this.finished = true;
        DivisorsFragment combined = this.fragment;
        // Nothing is shown when the fragment is detached or no result arrived, though finished is
        // still set.
        if (combined.isAdded() && result != null) {
            String incomplete = combined.getString(R.string.incomplete_calc);
            Intrinsics.checkNotNullExpressionValue(incomplete, "getString(R.string.incomplete_calc)");
            SpannableStringBuilder s = result.append("\n").append(incomplete);
            Intrinsics.checkNotNullExpressionValue(s, "ssb");
            AnimationUtils.setSpanSafely(s, new ForegroundColorSpan(Color.RED), s.length() - incomplete.length(), s.length(), 33);
            AnimationUtils.setSpanSafely(s, new RelativeSizeSpan(0.8f), s.length() - incomplete.length(), s.length(), 33);
            this.fragment.addResultView(String.valueOf(this.number), s, true, true, this.startTime);
            combined.resetCalculateUi();
        }
    }

    @Override
    public void onPostExecute(Object o_1) {
        SpannableStringBuilder result = (SpannableStringBuilder) o_1;
        Intrinsics.checkNotNullParameter(result, "result");
        this.finished = true;
        // The fragment may have been detached during the background work, so the UI is touched
        // only while it is still added.
        if (fragment.isAdded()) {
            this.fragment.addResultView(String.valueOf(this.number), result, true, true, this.startTime);
            fragment.resetCalculateUi();
        }
    }

    @Override
    public void onPreExecute() {
        DivisorsFragment fragment = this.fragment;
        SharedBinding nuVar = fragment.binding;
        if (nuVar != null) {
            AppCompatButton buttonEquals = (AppCompatButton) nuVar.t;
            buttonEquals.setClickable(false);
            buttonEquals.setText(R.string.working);
            ((ImageView) nuVar.u).setVisibility(0);
        }
        UiHelper.hideKeyboard(fragment.getActivity());
        SharedBinding fragmentCalculacaoBinding = fragment.binding;
        if (fragmentCalculacaoBinding != null) {
            View progressBar = (View) fragmentCalculacaoBinding.y;
            // The same params object is kept so onProgressUpdate can change its width later.
            this.layoutParams = progressBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = 1;
            }
            progressBar.setLayoutParams(layoutParams);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        Float[] percent = (Float[]) values;
        Intrinsics.checkNotNullParameter(percent, "values");
        DivisorsFragment activity = this.fragment;
        if (activity.isAdded()) {
            int lastIndex = percent.length - 1;
            Float first = null;
            if (0 <= lastIndex) {
                first = percent[0];
            }
            if (first != null) {
                float p = first;
                ViewGroup.LayoutParams params = this.layoutParams;
                if (params != null) {
                    SharedBinding cViewBinding = activity.binding;
                    View cardViewMain = cViewBinding != null ? (CardView) cViewBinding.B : null;
                    int cardViewMainWidth = cardViewMain != null ? cardViewMain.getWidth() : 0;
                    params.width = MathKt.roundToInt(p * (float) cardViewMainWidth);
                }
                SharedBinding fragmentCalculacaoBinding = activity.binding;
                View progressBar = fragmentCalculacaoBinding != null ? (View) fragmentCalculacaoBinding.y : null;
                if (progressBar != null) {
                    progressBar.setLayoutParams(this.layoutParams);
                }
            }
        }
    }

    public DivisorsTask(DivisorsFragment fragment, long startTime) {
        super();
        this.fragment = fragment;
        this.startTime = startTime;
        this.scope = JobKt.Job(null);
    }

    /**
     * Lets RatioProgressAction, which is not a subclass, call the protected publishProgress.
     */
    public static final void reportProgress(DivisorsTask task, Float... progress) {
        task.publishProgress(progress);
    }
}
