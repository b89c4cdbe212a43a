package app.factoring;

import android.os.AsyncTask;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.calc.RatioProgressAction;
import app.helpers.AnimationUtils;
import app.model.FileDataHolder;

/**
 * Prime factorization of one number off the main thread, for the primality card's "factorize" link
 * (issue 12 joins it with FactorizationTask). successCallback gets the progress ticks,
 * resultCallback the finished (or, when cancelled, partial) FileDataHolder.
 */
public final class BigIntegers extends AsyncTask {
    public final BigInteger number;
    public final String incompleteText;
    public final List colors;
    public final h8.l_2 successCallback;
    public final h8.l_2 resultCallback;
    public final p8.m_2 scope = a7.b_2.a();

    public BigIntegers(BigInteger number, String incompleteText, List colors, h8.l_2 successCallback, h8.l_2 resultCallback) {
        this.number = number;
        this.incompleteText = incompleteText;
        this.colors = colors;
        this.successCallback = successCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        ArrayList factors = new ArrayList();
        i8.p_2 rem = new i8.p_2();
        rem.s = number;
        BigInteger two = BigInteger.valueOf(2L);
        while (((BigInteger) rem.s).signum() > 0 && ((BigInteger) rem.s).mod(two).signum() == 0) {
            factors.add(two);
            rem.s = ((BigInteger) rem.s).divide(two);
        }
        i8.p_2 divisor = new i8.p_2();
        divisor.s = BigInteger.valueOf(3L);
        AnimationUtils.launchTimed(1000L, scope, new RatioProgressAction(new i8.m_2(), divisor, rem, this, 2), 1);
        ((p8.y0_2) scope).L();
        // Odd trial divisors while divisor <= remaining / divisor; each is divided out fully.
        while (((BigInteger) divisor.s).compareTo(((BigInteger) rem.s).divide((BigInteger) divisor.s)) <= 0) {
            while (((BigInteger) rem.s).mod((BigInteger) divisor.s).signum() == 0) {
                factors.add(divisor.s);
                rem.s = ((BigInteger) rem.s).divide((BigInteger) divisor.s);
            }
            if (isCancelled()) break;
            divisor.s = ((BigInteger) divisor.s).add(two);
        }
        if (((BigInteger) rem.s).compareTo(BigInteger.ONE) > 0) factors.add(rem.s);
        n5.q0_2.b(scope);
        return factors;
    }

    @Override
    public void onPostExecute(Object factors) {
        resultCallback.f(holderOf((List) factors, false));
    }

    @Override
    public void onCancelled(Object factors) {
        n5.q0_2.b(scope);
        if (factors != null) resultCallback.f(holderOf((List) factors, true));
    }

    /** title: n = p^e × ...; description: the division ladder; footnote: n = p × p × ... */
    private FileDataHolder holderOf(List factors, boolean incomplete) {
        StringBuilder powers = new StringBuilder();
        StringBuilder ladder = new StringBuilder();
        StringBuilder expanded = new StringBuilder();
        BigInteger quotient = number;
        for (int i = 0; i < factors.size(); i++) {
            BigInteger factor = (BigInteger) factors.get(i);
            ladder.append(quotient).append(" | ").append(factor).append('\n');
            quotient = quotient.divide(factor);
            expanded.append(i > 0 ? " × " : "").append(factor);
            if (i > 0 && factor.equals(factors.get(i - 1))) continue;
            int exponent = 0;
            while (i + exponent < factors.size() && factor.equals(factors.get(i + exponent))) exponent++;
            if (powers.length() > 0) powers.append(" × ");
            powers.append(factor);
            if (exponent > 1) powers.append('^').append(exponent);
        }
        ladder.append(quotient);
        return new FileDataHolder(number, number + " = " + powers, ladder.toString(), number + " = " + expanded, incomplete, incomplete ? incompleteText : "");
    }
}
