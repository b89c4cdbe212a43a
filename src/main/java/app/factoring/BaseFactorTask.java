package app.factoring;

import android.os.AsyncTask;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.calc.TaskOwner;
import app.helpers.AnimationUtils;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Factorizes every number of a list off the main thread. While a number is being divided, a
 * RatioCalculator tick reports [progress, index of the number] to listener each second.
 */
public abstract class BaseFactorTask extends AsyncTask {
    public final List numbers;
    public final h8.l_2 listener;

    public BaseFactorTask(List numbers, TaskOwner owner) {
        this.numbers = numbers;
        this.listener = owner;
    }

    /** Each number's primes in ascending order, repeated by their exponent; 1 gives [1]. */
    public ArrayList computeInBackground(Void... params) {
        ArrayList factorizations = new ArrayList();
        BigInteger two = BigInteger.valueOf(2L);
        for (int index = 0; index < numbers.size(); index++) {
            ArrayList factors = new ArrayList();
            // The divisor and remainder are held in refs that RatioCalculator also holds, so each
            // tick reads their current values.
            i8.p_2 rem = new i8.p_2();
            rem.s = numbers.get(index);
            i8.p_2 divisor = new i8.p_2();
            divisor.s = two;
            // A new job for each number; cancelling it below stops that number's tick before the
            // next number starts.
            CompletableJob scope = JobKt.Job(null);
            AnimationUtils.launchTimed(1000L, scope, new RatioCalculator(new i8.m_2(), divisor, rem, this, index), 1);
            scope.start();
            // Trial divisors 2, 3, 5, 7, ... while divisor <= remaining / divisor; each is divided out fully.
            while (((BigInteger) divisor.s).compareTo(((BigInteger) rem.s).divide((BigInteger) divisor.s)) <= 0) {
                while (((BigInteger) rem.s).mod((BigInteger) divisor.s).signum() == 0) {
                    factors.add(divisor.s);
                    rem.s = ((BigInteger) rem.s).divide((BigInteger) divisor.s);
                }
                // After a cancel, the remainder is still added below, and later numbers are each
                // cut short at their first divisor.
                if (isCancelled()) break;
                // The divisor steps 2 to 3, then by two: 5, 7, 9. Nine never divides, because
                // every 3 is already gone.
                divisor.s = ((BigInteger) divisor.s).add(divisor.s.equals(two) ? BigInteger.ONE : two);
            }
            // A remainder above one is prime, or unfactored after a cancel. An input of 1 enters
            // no division and gives [1].
            if (((BigInteger) rem.s).compareTo(BigInteger.ONE) > 0 || factors.isEmpty()) factors.add(rem.s);
            scope.cancel(null);
            factorizations.add(factors);
        }
        return factorizations;
    }
}
