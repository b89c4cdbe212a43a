/*
 * Turns the prime-factor lists of several numbers into styled text showing either their greatest
 * common divisor (mode 0) or their least common multiple (any other mode). doInBackground
 * delegates to computeInBackground, which takes the lists returned by the superclass's
 * computeInBackground, builds an MdData with buildSpannedResult, hands it to callback.f and
 * returns the lists. buildSpannedResult first groups each factor list into base and exponent pairs
 * and writes one coloured line per number, keeping the pairs in a flat datasets list. It then
 * merges those pairs into the result expression. Number i is drawn in colors[i], and each base in
 * the result takes the colour of the number its chosen exponent came from.
 */
package app.factoring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;

import app.calc.ExplanationJob;
import app.calc.TaskOwner;

import h8.l_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.MdData;

import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

import app.helpers.AnimationUtils;

public final class FactorizationTask extends BaseFactorTask {
    /**
     * Zero selects the GCD branch of buildSpannedResult and any other value selects the LCM
     * branch. The switches in computeInBackground and doInBackground run the same code in both
     * arms.
     */
    public final int mode;

    /**
     * The input numbers, used as the left-hand label of each line and passed on in the MdData;
     * index i matches factorizations[i] and colors[i].
     */
    public final List bases;

    /**
     * Shown as the result when no base survives the merge, for example a GCD of numbers that share
     * no prime.
     */
    public final String emptyText;

    /**
     * Colour ints indexed by number position; there must be at least one entry per factorization,
     * or colors.get throws.
     */
    public final List colors;

    /**
     * Receives the built MdData through f from computeInBackground.
     */
    public final l_2 callback;

    /**
     * numbers goes both to the superclass and to bases, and explanationJob is kept as callback.
     */
    public FactorizationTask(String emptyText, List numbers, ArrayList colors, TaskOwner owner, ExplanationJob explanationJob, int mode) {
        super(numbers, owner);
        this.mode = mode;
        this.emptyText = emptyText;
        this.bases = numbers;
        this.colors = colors;
        this.callback = explanationJob;
    }


    /**
     * The MdData is built and handed to callback.f on the background thread before the raw factor
     * lists are returned to AsyncTask; params is copied before it reaches the superclass.
     */
    @Override
    public final ArrayList computeInBackground(Void... params) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(params, "voids");
                l_2 resultCallback = callback;
                ArrayList factorizations = super.computeInBackground(Arrays.copyOf(params, params.length));
                resultCallback.f(buildSpannedResult(factorizations));
                return factorizations;
            }

            default: {
                Intrinsics.checkNotNullParameter(params, "voids");
                l_2 resultCallback = callback;
                ArrayList factorizations = super.computeInBackground(Arrays.copyOf(params, params.length));
                resultCallback.f(buildSpannedResult(factorizations));
                return factorizations;
            }
        }
    }

    /**
     * Expects every factor list to be non-empty with equal primes adjacent, since runs are counted
     * only between neighbours. The GCD branch also needs at least one list, because
     * datasets.get(0) is read unconditionally.
     */
    public final MdData buildSpannedResult(ArrayList factorizations) {


        switch (mode) {
            case 0: {
                // Greatest common divisor: only bases present in every factorization, with their lowest exponent.
                ArrayList datasets = new ArrayList(2);
                SpannableStringBuilder ssb;
                SpannableStringBuilder ssb2;
                // Collects the per-number lines, one per factorization, separated by newlines.
                SpannableStringBuilder ssb_mdc = new SpannableStringBuilder();
                int k2 = 0;
                for (Object next : factorizations) {
                    int k = 0;
                    int nextIndex = k2 + 1;
                    // Throws only if the int index wraps past Integer.MAX_VALUE into negatives;
                    // the same guard recurs for position and l.
                    if (k2 < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    List list = (List) next;
                    List factors = new ArrayList<>();
                    List powers = new ArrayList<>();
                    // counter is the length of the current run of equal factors, and k is the slot
                    // of that run in factors and powers.
                    BigInteger counter = BigInteger.ONE;
                    // Here bases still means the field, the input numbers; the local list of the
                    // same name is declared further down.
                    ssb = new SpannableStringBuilder(TextUtils2.concat(bases.get(k2).toString(), "="));
                    // SPAN_EXCLUSIVE_INCLUSIVE makes the colour grow over text appended later, so
                    // the whole line, factors included, takes colors[k2].
                    AnimationUtils.setSpanSafely(ssb, new ForegroundColorSpan(((Number) colors.get(k2)).intValue()), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    Object previous = list.get(0);
                    // A LinkedHashMap keeps bases in the order they first occur, which is the
                    // order they are printed in.
                    Map dataSet = new LinkedHashMap();
                    int position = 0;
                    for (Object item : list) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        BigInteger factor = (BigInteger) item;
                        // The first factor opens slot 0 with exponent 1.
                        if (position == 0) {
                            Object first = list.get(0);
                            BigInteger one = BigInteger.ONE;
                            Intrinsics.checkNotNullExpressionValue(one, "ONE");
                            dataSet.put(first, one);
                            factors.add(list.get(0));
                            powers.add(one);

                        } else {
                            // A repeat of the previous factor extends the run. For [2, 2, 3] the
                            // second 2 turns slot 0 into base 2 with exponent 2, and the 3 opens
                            // slot 1 with exponent 1, giving 12=2²×3.
                            if (Intrinsics.areEqual(factor, previous)) {
                                Intrinsics.checkNotNullExpressionValue(counter, "counter++");
                                counter = counter.add(BigInteger.ONE);
                                Intrinsics.checkNotNullExpressionValue(counter, "this.add(BigInteger.ONE)");
                                dataSet.put(factor, counter);
                                factors.set(k, factor);
                                powers.set(k, counter);
                            } else {
                                // A new base resets counter to one and appends a slot, advancing k
                                // to it.
                                counter = BigInteger.ONE;
                                k++;
                                Intrinsics.checkNotNullExpressionValue(counter, "counter");
                                dataSet.put(factor, counter);
                                factors.add(factor);
                                powers.add(counter);
                            }
                        }
                        previous = factor;
                        position = nextPosition;
                    }
                    // factors and powers go in as one pair, keeping even indexes for bases and odd
                    // indexes for exponents.
                    datasets.add(factors);
                    datasets.add(powers);


                    int length = dataSet.entrySet().size();
                    Iterator it = dataSet.entrySet().iterator();
                    int l = 0;

                    while (it.hasNext()) {
                        Object element = it.next();
                        int nextL = l + 1;
                        if (l < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        Map.Entry entry = (Map.Entry) element;
                        // Exponent one prints the bare base, skipped when the base is 1. A higher
                        // exponent prints base and exponent digits together, then shrinks and
                        // raises only the last length2 characters, which are the exponent.
                        if (Intrinsics.areEqual(entry.getValue(), BigInteger.ONE)) {
                            if (((BigInteger) entry.getKey()).compareTo(BigInteger.ONE) > 0) {
                                ssb.append(((BigInteger) entry.getKey()).toString());
                            }
                        } else if (((BigInteger) entry.getValue()).compareTo(BigInteger.ONE) > 0) {
                            int length2 = ((BigInteger) entry.getValue()).toString().length();
                            ssb.append(((BigInteger) entry.getKey()).toString() + entry.getValue());
                            AnimationUtils.setSpanSafely(ssb, new SuperscriptSpan(), ssb.length() - length2, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            AnimationUtils.setSpanSafely(ssb, new RelativeSizeSpan(0.9f), ssb.length() - length2, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // The separator goes after every map entry except the last.
                        if (l >= 0 && l < length - 1) {
                            ssb.append("×");
                        }
                        l = nextL;
                    }
                    // Lines are separated by newlines, with no trailing newline after the last
                    // number.
                    if (k2 < factorizations.size() - 1) {
                        ssb.append("\n");
                    }
                    // Bold and 0.9 relative size cover the finished line, newline included.
                    AnimationUtils.setSpanSafely(ssb, new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AnimationUtils.setSpanSafely(ssb, new RelativeSizeSpan(0.9f), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // ssb is appended together with its spans, so the colour and styling carry
                    // into ssb_mdc.
                    ssb_mdc.append(ssb);
                    k2 = nextIndex;
                }
                ArrayList commonBases = new ArrayList();
                ArrayList commonExps = new ArrayList();
                ArrayList colorIndexes = new ArrayList();
                // Only the first number's bases are candidates, since a common divisor can hold no
                // prime that the first number lacks.
                Object firstBases = datasets.get(0);
                Intrinsics.checkNotNullExpressionValue(firstBases, "datasets[0]");
                ArrayList bases = (ArrayList) firstBases;
                int expsIndex = 1;
                Object firstExps = datasets.get(expsIndex);
                Intrinsics.checkNotNullExpressionValue(firstExps, "datasets[1]");
                ArrayList exps = (ArrayList) firstExps;
                int baseCount = bases.size();
                for (int cb = 0; cb < baseCount; cb += 1) {
                    Object baseValue = bases.get(cb);
                    Intrinsics.checkNotNullExpressionValue(baseValue, "bases[cb]");
                    BigInteger cbv = (BigInteger) baseValue;
                    Object expValue = exps.get(cb);
                    Intrinsics.checkNotNullExpressionValue(expValue, "exps[cb]");
                    BigInteger cev = (BigInteger) expValue;
                    ArrayList bases2 = new ArrayList();
                    ArrayList exps2 = new ArrayList();
                    ArrayList nesting = new ArrayList();
                    bases2.add(cbv);
                    exps2.add(cev);
                    nesting.add(Long.valueOf(0L));
                    int j = 2;
                    // Scans numbers 1, 2 and onward in order, stopping at the first one missing
                    // the base. For each number that holds it, this records the exponent and, in
                    // nesting, the number index j/2.
                    while (j < datasets.size()) {
                        Object nextBasesValue = datasets.get(j);
                        Intrinsics.checkNotNullExpressionValue(nextBasesValue, "datasets[j]");
                        ArrayList nextBases = (ArrayList) nextBasesValue;
                        if (!nextBases.contains(cbv)) {
                            break;
                        }
                        Object nextExpsValue = datasets.get(j + 1);
                        Intrinsics.checkNotNullExpressionValue(nextExpsValue, "datasets[j + 1]");
                        ArrayList nextExps = (ArrayList) nextExpsValue;
                        int nextCount = nextBases.size();
                        for (int nb = 0; nb < nextCount; nb += 1) {
                            Object nextBaseValue = nextBases.get(nb);
                            Intrinsics.checkNotNullExpressionValue(nextBaseValue, "nextBases[nb]");
                            BigInteger nbv = (BigInteger) nextBaseValue;
                            Object nextExpValue = nextExps.get(nb);
                            Intrinsics.checkNotNullExpressionValue(nextExpValue, "nextExps[nb]");
                            BigInteger nex = (BigInteger) nextExpValue;
                            if (Intrinsics.areEqual(nbv, cbv)) {
                                bases2.add(nbv);
                                exps2.add(nex);
                                // j/2 converts the pair index j into the number's position, which
                                // is used later to pick its colour.
                                nesting.add(Long.valueOf(j / 2));
                            }
                        }
                        j += 2;
                    }
                    Object firstTempExp = exps2.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstTempExp, "tempExps[0]");
                    BigInteger minExp = (BigInteger) firstTempExp;
                    int temp = 0;


                    // The base is common only if it was found in every number; bases2 then holds
                    // it once per factorization, which is datasets.size()/2 times.
                    if (Collections.frequency(bases2, cbv) == datasets.size() / 2) {
                        int tempCount = exps2.size();
                        // Picks the smallest exponent and, through temp, the number it came from;
                        // the strict < keeps the earliest number on a tie. For 12=2²×3 and
                        // 18=2×3², base 2 gets exponent 1 from number 1 and base 3 gets exponent 1
                        // from number 0, giving 2×3.
                        for (int idx = 0; idx < tempCount; idx += 1) {
                            if (((BigInteger) exps2.get(idx)).compareTo(minExp) < 0) {
                                Object tempExp = exps2.get(idx);
                                Intrinsics.checkNotNullExpressionValue(tempExp, "tempExps[i]");
                                minExp = (BigInteger) tempExp;
                                temp = idx;
                            }
                        }
                        commonBases.add(bases2.get(temp));
                        commonExps.add(minExp);
                        // The colour index is stored as a Long in nesting and narrowed back to int
                        // here.
                        colorIndexes.add(Integer.valueOf((int) ((Number) nesting.get(temp)).longValue()));
                    }
                }
                ssb2 = new SpannableStringBuilder();
                int commonCount = commonBases.size();
                // Writes the common bases in the first number's order, colouring each, exponent
                // included, with the colour of the number that supplied its minimum exponent.
                for (int i = 0; i < commonCount; i += 1) {
                    int sul = ((BigInteger) commonBases.get(i)).toString().length();
                    if (Intrinsics.areEqual(commonExps.get(i), BigInteger.ONE)) {
                        // A common base 1 with exponent one writes nothing, leaving the builder
                        // unchanged.
                        if (((BigInteger) commonBases.get(i)).compareTo(BigInteger.ONE) > 0) {
                            ssb2.append(((BigInteger) commonBases.get(i)).toString());
                            Object colorIndex = colorIndexes.get(i);
                            Intrinsics.checkNotNullExpressionValue(colorIndex, "colors[i]");
                            AnimationUtils.setSpanSafely(ssb2, new ForegroundColorSpan(((Number) colors.get(((Number) colorIndex).intValue())).intValue()), ssb2.length() - sul, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (((BigInteger) commonExps.get(i)).compareTo(BigInteger.ONE) > 0) {
                        // sur is the exponent's digit count and sul the base's, so the superscript
                        // covers the last sur characters and the colour covers the last sul+sur.
                        int sur = ((BigInteger) commonExps.get(i)).toString().length();
                        ssb2.append(((BigInteger) commonBases.get(i)).toString() + commonExps.get(i));
                        AnimationUtils.setSpanSafely(ssb2, new SuperscriptSpan(), ssb2.length() - sur, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AnimationUtils.setSpanSafely(ssb2, new RelativeSizeSpan(0.8f), ssb2.length() - sur, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Object colorIndex = colorIndexes.get(i);
                        Intrinsics.checkNotNullExpressionValue(colorIndex, "colors[i]");
                        AnimationUtils.setSpanSafely(ssb2, new ForegroundColorSpan(((Number) colors.get(((Number) colorIndex).intValue())).intValue()), ssb2.length() - sul - sur, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // A '×' follows each entry once the builder is non-empty; the one left at the
                    // end is removed below.
                    if (ssb2.length() > 0) {
                        ssb2.append("×");
                    }
                }
                // An empty builder means no common base was written, so emptyText is shown
                // instead.
                if (ssb2.length() > 0) {
                    ssb2 = ssb2.replace(ssb2.length() - 1, ssb2.length(), "");
                    Intrinsics.checkNotNullExpressionValue(ssb2, "ssbMdc.replace(ssbMdc.le…h - 1, ssbMdc.length, \"\")");
                } else {
                    ssb2.append(emptyText);
                }
                AnimationUtils.setSpanSafely(ssb2, new StyleSpan(Typeface.BOLD), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AnimationUtils.setSpanSafely(ssb2, new RelativeSizeSpan(0.9f), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                datasets.clear();
                // this.bases is needed here because the local bases list above shadows the field;
                // the MdData gets the input numbers.
                List factors = this.bases;
                MdData result = new MdData(factors, null, null, ssb_mdc, ssb2, 6);
                return result;
            }

            default: {
                // Least common multiple: every base that occurs, with its highest exponent.
                ArrayList datasets = new ArrayList(2);
                SpannableStringBuilder ssb;
                SpannableStringBuilder ssb2;
                SpannableStringBuilder ssb_mdc = new SpannableStringBuilder();
                int count = factorizations.size();
                for (int k = 0; k < count; k += 1) {
                    List factors = new ArrayList<>();
                    List powers = new ArrayList<>();
                    ssb = new SpannableStringBuilder();
                    ssb.append(bases.get(k).toString() + "=");
                    AnimationUtils.setSpanSafely(ssb, new ForegroundColorSpan(((Number) colors.get(k)).intValue()), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    BigInteger counter = BigInteger.ONE;
                    // previous starts as the first factor, so the list must be non-empty; l is the
                    // slot of the current run.
                    BigInteger previous = (BigInteger) ((List) factorizations.get(k)).get(0);
                    // Unlike the GCD branch, map keys here are the bases' decimal strings, and
                    // base 1 is not filtered out when printed.
                    Map dataSet = new LinkedHashMap();
                    int l = 0;
                    int size = ((List) factorizations.get(k)).size();
                    for (int k2 = 0; k2 < size; k2 += 1) {
                        String key;
                        if (k2 == 0) {
                            key = ((BigInteger) ((List) factorizations.get(k)).get(0)).toString();
                            Intrinsics.checkNotNullExpressionValue(key, "factorizationData[k][0].toString()");
                            BigInteger one = BigInteger.ONE;
                            Intrinsics.checkNotNullExpressionValue(one, "ONE");
                            dataSet.put(key, one);
                            factors.add(((List) factorizations.get(k)).get(0));
                            powers.add(one);
                        } else {

                            // Same run counting as the GCD branch: equal neighbours raise the
                            // slot's exponent, and a new factor opens the next slot.
                            if (Intrinsics.areEqual(((List) factorizations.get(k)).get(k2), previous)) {


                                Intrinsics.checkNotNullExpressionValue(counter, "counter++");
                                counter = counter.add(BigInteger.ONE);
                                Intrinsics.checkNotNullExpressionValue(counter, "this.add(BigInteger.ONE)");

                                key = ((BigInteger) ((List) factorizations.get(k)).get(k2)).toString();
                                Intrinsics.checkNotNullExpressionValue(key, "factorizationData[k][i].toString()");
                                dataSet.put(key, counter);
                                factors.set(l, ((List) factorizations.get(k)).get(k2));
                                powers.set(l, counter);
                            } else if (!Intrinsics.areEqual(((List) factorizations.get(k)).get(k2), previous)) {
                                counter = BigInteger.ONE;
                                l += 1;
                                key = ((BigInteger) ((List) factorizations.get(k)).get(k2)).toString();
                                Intrinsics.checkNotNullExpressionValue(key, "factorizationData[k][i].toString()");
                                Intrinsics.checkNotNullExpressionValue(counter, "counter");
                                dataSet.put(key, counter);
                                factors.add(((List) factorizations.get(k)).get(k2));
                                powers.add(counter);
                            }
                        }
                        previous = (BigInteger) ((List) factorizations.get(k)).get(k2);
                    }
                    datasets.add(factors);
                    datasets.add(powers);
                    // An explicit iterator lets hasNext place the '×' between entries, while
                    // remove empties dataSet as it is printed.
                    Iterator it = dataSet.entrySet().iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        Intrinsics.checkNotNullExpressionValue(element, "iterator.next()");
                        Map.Entry entry = (Map.Entry) element;
                        if (Intrinsics.areEqual(entry.getValue(), BigInteger.ONE)) {
                            ssb.append((CharSequence) entry.getKey());
                        } else if (((BigInteger) entry.getValue()).compareTo(BigInteger.ONE) > 0) {
                            int length = ((BigInteger) entry.getValue()).toString().length();
                            ssb.append(entry.getKey() + "" + entry.getValue());
                            AnimationUtils.setSpanSafely(ssb, new SuperscriptSpan(), ssb.length() - length, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            AnimationUtils.setSpanSafely(ssb, new RelativeSizeSpan(0.9f), ssb.length() - length, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (it.hasNext()) {
                            ssb.append("×");
                        }
                        // Removing each printed entry leaves dataSet empty after the loop.
                        it.remove();
                    }
                    if (k < factorizations.size() - 1) {
                        ssb.append("\n");
                    }
                    AnimationUtils.setSpanSafely(ssb, new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AnimationUtils.setSpanSafely(ssb, new RelativeSizeSpan(0.9f), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb_mdc.append(ssb);
                }
                ArrayList commonBases = new ArrayList();
                ArrayList commonExps = new ArrayList();
                ArrayList colorIndexes = new ArrayList();

                // Walks every number's bases in turn. A base seen for the first time is added with
                // its exponent and number index i/2, so bases keep their first-appearance order
                // across all numbers.
                for (int i = 0; i < datasets.size(); i += 2) {
                    Object basesValue = datasets.get(i);
                    Intrinsics.checkNotNullExpressionValue(basesValue, "datasets[i]");
                    ArrayList bases = (ArrayList) basesValue;
                    Object expsValue = datasets.get(i + 1);
                    Intrinsics.checkNotNullExpressionValue(expsValue, "datasets[i + 1]");
                    ArrayList exps = (ArrayList) expsValue;
                    int baseCount = bases.size();
                    for (int cb = 0; cb < baseCount; cb += 1) {
                        Object baseValue = bases.get(cb);
                        Intrinsics.checkNotNullExpressionValue(baseValue, "bases[cb]");
                        BigInteger cbv = (BigInteger) baseValue;
                        Object expValue = exps.get(cb);
                        Intrinsics.checkNotNullExpressionValue(expValue, "exps[cb]");
                        BigInteger cev = (BigInteger) expValue;
                        if (!commonBases.contains(cbv)) {
                            commonBases.add(cbv);
                            commonExps.add(cev);
                            // The index is kept as a Long and cast back to int when the colour is
                            // looked up.
                            colorIndexes.add(Long.valueOf(i / 2L));
                        }
                        // Raises the stored exponent when this number holds the base to a strictly
                        // higher power, and moves the colour index to this number.
                        if (commonBases.contains(cbv)) {
                            if (cev.compareTo((BigInteger) commonExps.get(commonBases.indexOf(cbv))) > 0) {
                                commonExps.set(commonBases.indexOf(cbv), cev);
                                colorIndexes.set(commonBases.indexOf(cbv), (long) (i / 2));
                            }
                        }
                        // Also scans the later numbers for the same base, keeping the highest
                        // exponent. Every comparison is strict, so the colour goes to the first
                        // number that holds the maximum. For 12=2²×3 and 18=2×3², base 2 keeps
                        // exponent 2 from number 0 and base 3 takes exponent 2 from number 1,
                        // giving 2²×3² = 36.
                        for (int j = i + 2; j < datasets.size(); j += 2) {
                            Object nextBasesValue = datasets.get(j);
                            Intrinsics.checkNotNullExpressionValue(nextBasesValue, "datasets[j]");
                            ArrayList nextBases = (ArrayList) nextBasesValue;

                            Object nextExpsValue = datasets.get(j + 1);
                            Intrinsics.checkNotNullExpressionValue(nextExpsValue, "datasets[j + 1]");
                            ArrayList nextExps = (ArrayList) nextExpsValue;
                            int nextCount = nextBases.size();
                            for (int nb = 0; nb < nextCount; nb += 1) {
                                Object nextBaseValue = nextBases.get(nb);
                                Intrinsics.checkNotNullExpressionValue(nextBaseValue, "nextBases[nb]");
                                BigInteger nbv = (BigInteger) nextBaseValue;
                                Object nextExpValue = nextExps.get(nb);
                                Intrinsics.checkNotNullExpressionValue(nextExpValue, "nextExps[nb]");
                                BigInteger nex = (BigInteger) nextExpValue;
                                if (Intrinsics.areEqual(nbv, cbv)) {
                                    if (nex.compareTo((BigInteger) commonExps.get(commonBases.indexOf(cbv))) > 0) {
                                        if (commonBases.contains(nbv)) {
                                            commonExps.set(commonBases.indexOf(nbv), nex);
                                            colorIndexes.set(commonBases.indexOf(cbv), (long) (j / 2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                datasets.clear();
                ssb2 = new SpannableStringBuilder();
                int commonCount = commonBases.size();
                // Each base is coloured by the number that supplied its highest exponent, and
                // exponent digits get superscript at 0.8 size.
                for (int i = 0; i < commonCount; i += 1) {
                    int length = ((BigInteger) commonBases.get(i)).toString().length();
                    if (Intrinsics.areEqual(commonExps.get(i), BigInteger.ONE)) {
                        ssb2.append(((BigInteger) commonBases.get(i)).toString());
                        AnimationUtils.setSpanSafely(ssb2, new ForegroundColorSpan(((Number) colors.get((int) ((Number) colorIndexes.get(i)).longValue())).intValue()), ssb2.length() - length, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (((BigInteger) commonExps.get(i)).compareTo(BigInteger.ONE) > 0) {
                        int length2 = ((BigInteger) commonExps.get(i)).toString().length();
                        ssb2.append(((BigInteger) commonBases.get(i)).toString() + commonExps.get(i));
                        AnimationUtils.setSpanSafely(ssb2, new SuperscriptSpan(), ssb2.length() - length2, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AnimationUtils.setSpanSafely(ssb2, new RelativeSizeSpan(0.8f), ssb2.length() - length2, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AnimationUtils.setSpanSafely(ssb2, new ForegroundColorSpan(((Number) colors.get((int) ((Number) colorIndexes.get(i)).longValue())).intValue()), ssb2.length() - length2 - length, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // '×' is appended after every entry, so the builder is non-empty whenever any
                    // base exists, and the trailing sign is trimmed below.
                    ssb2.append("×");
                }
                if (ssb2.length() > 0) {
                    ssb2.replace(ssb2.length() - 1, ssb2.length(), "");
                } else {
                    // Reached only when there were no factor lists at all, since each list
                    // contributes at least one base.
                    ssb2.append(emptyText);
                }
                AnimationUtils.setSpanSafely(ssb2, new StyleSpan(Typeface.BOLD), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AnimationUtils.setSpanSafely(ssb2, new RelativeSizeSpan(0.9f), 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                List factors2 = bases;
                // Same MdData shape as the GCD branch: the input numbers, the per-number lines and
                // the combined expression.
                MdData result = new MdData(factors2, null, null, ssb_mdc, ssb2, 6);
                return result;
            }
        }
    }

    /**
     * The cast requires the array given to execute to be a Void[]; both mode arms delegate in the
     * same way.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                return computeInBackground((Void[]) params);
            default:
                return computeInBackground((Void[]) params);
        }
    }
}
