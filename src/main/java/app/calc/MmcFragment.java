/*
 * LCM screen: folds the numbers pairwise into their least common multiple and supplies the LCM
 * strings, two starting fields and explanation mode 1 to CalculatorFragment. It also keeps a cache
 * of views looked up in the current view, filled by findCachedView and emptied by clearCache when
 * the view is destroyed.
 */
package app.calc;

import android.view.View;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.factoring.FactorizationTask;
import kotlin.jvm.internal.Intrinsics;

public final class MmcFragment extends CalculatorFragment {
    // Read by MathTaskReference kind 2 and MergedRunnable kind 13.
    public static final int DEFAULT_COUNT = 0;
    public static int counter;
    /**
     * Maps view ids to views found in the current view; an entry is added only when a lookup finds
     * the view.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final int titleResId = R.string.mmc_title;
    public final int numberCount = 2;
    public final int helpTextResId = R.string.help_text_mmc;
    public final int helpActionResId = R.string.action_ajuda_mmc;
    public final int explanation1ResId = R.string.explainMMC1html;
    public final int explanation2ResId = R.string.explainMMC2html;
    public final int explanation3ResId = R.string.explainMMC3html;
    public final int resultPrefixResId = R.string.mmc_result_prefix;

    @Override
    public BigInteger lcm(ArrayList numbers) {
        BigInteger result = (BigInteger) numbers.get(0);
        int size = numbers.size();
        for (int i = 1; i < size; i++) {
            BigInteger b = (BigInteger) numbers.get(i);
            // lcm(a, b) = b / gcd(a, b) × a, dividing first to keep the intermediate small; the
            // division is exact because gcd divides b. For 12, 18, 8: 18 / 6 × 12 = 36, then 8 /
            // gcd(36, 8) = 2, and 2 × 36 = 72. calculate refuses zeros, so the gcd is never zero
            // here.
            result = b.divide(result.gcd(b)).multiply(result);
            Intrinsics.checkNotNullExpressionValue(result, "b.divide(a.gcd(b)).multiply(a)");
        }
        // A single number comes back unchanged.
        return result;
    }

    @Override
    public View findCachedView(int id) {
        // The int id is boxed to serve as the map key.
        View cached = (View) viewCache.get(id);
        // Misses are not stored, so an id not yet in the view is searched again next time. With no
        // view it returns null.
        if (cached == null) {
            View view = getView();
            if (view != null) {
                View found = view.findViewById(id);
                if (found != null) {
                    viewCache.put(id, found);
                    cached = found;
                }
            }
        }
        return cached;
    }

    @Override
    public int getExplanation1Res() {
        return this.explanation1ResId;
    }

    @Override
    public int getExplanation3Res() {
        return this.explanation3ResId;
    }

    @Override
    public int getExplanation2Res() {
        return this.explanation2ResId;
    }

    @Override
    public FactorizationTask createResultView(List inputs, ArrayList factorization, RatioProgressAction trialAction, ExplanationJob successCallback) {
        String noCommonFactors = getString(R.string.no_common_factors);
        Intrinsics.checkNotNullExpressionValue(noCommonFactors, "getString(R.string.no_common_factors)");
        // Mode 1, where the GCD screen passes 0.
        return new FactorizationTask(noCommonFactors, inputs, factorization, trialAction, successCallback, 1);
    }

    @Override
    public int getResultPrefixRes() {
        return this.resultPrefixResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears after the super call so later lookups search the current view instead of returning
        // views cached from an earlier one.
        clearCache();
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public int getHelpActionRes() {
        return this.helpActionResId;
    }

    @Override
    public int getHelpTextRes() {
        return this.helpTextResId;
    }

    @Override
    public int getNumberCount() {
        // Two of the eight fields start visible.
        return this.numberCount;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }
}
