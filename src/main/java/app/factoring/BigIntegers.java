/*
 * Factors one BigInteger into primes on an AsyncTask background thread and publishes the outcome
 * through CardFactory.publishResult. doInBackground first tests primality, then strips factors of
 * two and trial-divides by odd candidates, recording each prime factor and each intermediate
 * quotient; it returns both lists as [quotients, factors]. While the odd search runs, a timed
 * RatioProgressAction is launched on the scheduler job and shares the mutable divisor and
 * remainder holders with the loop. onPostExecute and onCancelled both publish and then cancel that
 * job, onCancelled passing true where onPostExecute passes false.
 */
package app.factoring;

import android.os.AsyncTask;

import app.billing.BillingListener;

import app.calc.RatioProgressAction;

import app.callbacks.Callback;

import app.cards.CardFactory;

import app.helpers.AnimationUtils;

import app.refs.Progress;
import app.refs.ValueRef;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class BigIntegers extends AsyncTask {

    /**
     * A Job with no parent, created once per task; it is started only when the number is not
     * probably prime, and it is cancelled on both the completion path and the cancellation path.
     */
    public final CompletableJob scheduler;
    public final BigInteger number;
    public final List results;
    public final String tag;
    public final Callback errorCallback;
    public final Callback successCallback;
    public static final BigInteger TWO = BigInteger.valueOf(2L);
    public static final BigInteger THREE = BigInteger.valueOf(3L);
    // Other names for TWO and THREE, read by callers.
    public static final BigInteger BASE = TWO, DEFAULT = THREE;

    public BigIntegers(BigInteger numberToFactorize, String tag, ArrayList results,
                             Callback successCallback, Callback errorCallback) {
        super();
        Intrinsics.checkNotNullParameter(numberToFactorize, "numberToFactorize");
        this.number = numberToFactorize;
        this.tag = tag;
        this.results = results;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.scheduler = JobKt.Job(null);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "num");
        ArrayList resultList = new ArrayList();
        ArrayList quotients = new ArrayList();
        ArrayList factors = new ArrayList();
        // rem holds the part of the number not yet divided out. It is a ValueRef so that the same
        // holder object, passed to RatioProgressAction below, still carries the later updates.
        ValueRef rem = new ValueRef();
        rem.value = number;
        Progress progress = new Progress();
        // The quotient chain starts with the number itself and each division appends its quotient,
        // so for 360 it grows 360, 180, 90, 45, 15, 5 and ends with 1.
        quotients.add(number);

        // A probable prime (certainty 100) skips all division: factors stays empty, quotients
        // holds only the number, and the progress job is never started.
        if (!((BigInteger) rem.value).isProbablePrime(100))
        {
            // Divide out every factor of two first
            while (true)
            {
                BigInteger current = (BigInteger) rem.value;
                Intrinsics.checkNotNullExpressionValue(TWO, "TWO");
                BigInteger remainder = current.remainder(TWO);
                Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
                if (!Intrinsics.areEqual(remainder, BigInteger.ZERO))
                {
                    break;
                }

                factors.add(TWO);
                BigInteger quotient = ((BigInteger) rem.value).divide(TWO);
                Intrinsics.checkNotNullExpressionValue(quotient, "this.divide(other)");
                rem.value = quotient;
                quotients.add(quotient);
            }

            ValueRef i1 = new ValueRef();
            i1.value = THREE;
            RatioProgressAction runnable = new RatioProgressAction(progress, i1, rem, this, 2);
            CompletableJob scheduler = this.scheduler;
            AnimationUtils.launchTimed(500L, scheduler, runnable, 1);
            scheduler.start();

            // Trial division by odd candidates while candidate <= remaining / candidate
            while (true)
            {
                BigInteger divisor = (BigInteger) i1.value;
                BigInteger current = (BigInteger) rem.value;
                Object divisorValue = i1.value;
                Intrinsics.checkNotNullExpressionValue(divisorValue, "i");
                BigInteger limit = current.divide((BigInteger) divisorValue);
                Intrinsics.checkNotNullExpressionValue(limit, "this.divide(other)");
                // divisor > remaining / divisor holds exactly when divisor² > remaining, so the
                // search stops once no candidate up to the square root is left. For 360 the
                // remaining 5 stops it at divisor 5, since 5 > 5/5 = 1.
                if (divisor.compareTo(limit) > 0)
                {
                    break;
                }

                while (true)
                {
                    BigInteger dividend = (BigInteger) rem.value;
                    Object candidate = i1.value;
                    Intrinsics.checkNotNullExpressionValue(candidate, "i");
                    BigInteger remainder = dividend.remainder((BigInteger) candidate);
                    Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
                    if (!Intrinsics.areEqual(remainder, BigInteger.ZERO))
                    {
                        break;
                    }

                    factors.add(i1.value);
                    BigInteger value = (BigInteger) rem.value;
                    Object factor = i1.value;
                    Intrinsics.checkNotNullExpressionValue(factor, "i");
                    BigInteger quotient = value.divide((BigInteger) factor);
                    Intrinsics.checkNotNullExpressionValue(quotient, "this.divide(other)");
                    rem.value = quotient;
                    quotients.add(quotient);
                }

                // Cancellation is polled once per candidate, after that candidate's divisions.
                // Breaking here falls through to the tail below, so a cancelled task still returns
                // lists covering the candidates tried so far.
                if (isCancelled())
                {
                    break;
                }

                Object step = i1.value;
                Intrinsics.checkNotNullExpressionValue(step, "i");
                BigInteger next = ((BigInteger) step).add(TWO);
                Intrinsics.checkNotNullExpressionValue(next, "this.add(other)");
                i1.value = next;
            }

            BigInteger remaining = (BigInteger) rem.value;
            BigInteger one = BigInteger.ONE;
            // Whatever is left above one is itself a prime factor
            if (remaining.compareTo(one) > 0)
            {
                factors.add(rem.value);
            }

            // Closes the quotient chain with 1 unless the last division already produced it; for
            // example, 8 gives 8, 4, 2, 1 with no second 1.
            if (!Intrinsics.areEqual(rem.value, one))
            {
                quotients.add(one);
            }

            resultList.add(quotients);
            resultList.add(factors);
            return resultList;
        }

        resultList.add(quotients);
        resultList.add(factors);
        return resultList;
    }

    @Override
    public final void onCancelled(Object result) {
        ArrayList list = (ArrayList) result;
        super.onCancelled(list);
        // AsyncTask passes the doInBackground result here after a cancel. A null result publishes
        // nothing, but the job is still cancelled.
        if (list != null) {
            CardFactory.publishResult(number, list, true, results, tag, errorCallback);
        }

        this.scheduler.cancel(null);
    }

    @Override
    public final void onPostExecute(Object result) {
        ArrayList list = (ArrayList) result;
        Intrinsics.checkNotNullParameter(list, "result");
        CardFactory.publishResult(number, list, false, results, tag, errorCallback);
        scheduler.cancel(null);
    }
}
