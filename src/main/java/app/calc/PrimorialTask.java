/*
 * Computes n# on an AsyncTask. onPreExecute disables the calculate button and shows the cancel
 * control and an almost empty progress bar. doInBackground collects the primes, multiplies them in
 * and publishes progress. onPostExecute or onCancelled then adds the result card and resets the
 * button. The bar's layout params live on the fragment and are shared by the setup and each
 * update.
 */
package app.calc;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.SharedBinding;
import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;
import java.util.ArrayList;
import kotlin.math.MathKt;

/**
 * Primorial n# (the product of the primes up to n) off the main thread, with progress and cancel.
 * A cancelled run shows the product so far, marked incomplete.
 */
public final class PrimorialTask extends AsyncTask<Long, Float, BigInteger> {
    public final PrimorialFragment fragment;
    /**
     * Set on the worker thread from the argument, and read by the result callbacks to label the
     * card.
     */
    public long number;

    public PrimorialTask(PrimorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        SharedBinding bind = fragment.binding;
        if (bind == null) return;
        ((AppCompatButton) bind.t).setClickable(false);
        ((AppCompatButton) bind.t).setText(R.string.working);
        ((ImageView) bind.u).setVisibility(View.VISIBLE);
        View progressBar = (View) bind.z;
        fragment.layoutParams = progressBar.getLayoutParams();
        // The width starts at 1 rather than 0 so the bar is visible; the updates scale it from
        // here.
        fragment.layoutParams.width = 1;
        progressBar.setLayoutParams(fragment.layoutParams);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected BigInteger doInBackground(Long... params) {
        number = params[0];
        BigInteger product = BigInteger.ONE;
        ArrayList<Long> primes = new ArrayList<>();
        // Once isCancelled is true the loop ends and the product so far is returned, which
        // AsyncTask then passes to onCancelled instead of onPostExecute. Any n below 2 gives 1.
        for (long i = 2; i <= number && !isCancelled(); i++) {
            boolean prime = true;
            for (long p : primes) {
                // Primes above sqrt(i) cannot be the first divisor of i, so i is prime once the
                // list passes that bound without a hit.
                if (p * p > i) break;
                if (i % p == 0) { prime = false; break; }
            }
            if (!prime) continue;
            primes.add(i);
            product = product.multiply(BigInteger.valueOf(i));
            // Progress is reported only at every 100th prime, to limit UI updates. The 100th prime
            // is 541, so n = 1000 reports 0.541.
            if (primes.size() % 100 == 0) publishProgress((float) i / number);
        }
        return product;
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        SharedBinding bind = fragment.binding;
        if (bind == null || fragment.layoutParams == null) return;
        // The bar's width is the fraction times card v's width: 0.5 on a 600-pixel card gives 300.
        fragment.layoutParams.width = MathKt.roundToInt(values[0] * ((View) bind.v).getWidth());
        ((View) bind.z).setLayoutParams(fragment.layoutParams);
    }

    @Override
    protected void onPostExecute(BigInteger result) {
        // The fragment may have left its activity while the task ran; in that case no views are
        // touched.
        if (!fragment.isAdded()) return;
        PrimorialFragment.addResultView(fragment, number, result, false, true, 24);
        fragment.resetCalcButton();
    }

    @Override
    protected void onCancelled(BigInteger result) {
        if (!fragment.isAdded() || result == null) return;
        // Shown, not stored: a lookup of n must not give the partial product.
        PrimorialFragment.addResultView(fragment, number, result, true, true, 8);
        fragment.resetCalcButton();
    }
}
