/*
 * Supplies CalculatorFragment with a GCD fold over the numbers, the GCD strings and two starting
 * fields.
 */
package app.calc;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.factoring.FactorizationTask;

/**
 * GCD ("mdc") screen: the LCM screen's twin on CalculatorFragment, with the explanation task in its
 * GCD mode (0).
 */
public final class GcdFragment extends CalculatorFragment {

    @Override
    public BigInteger lcm(ArrayList numbers) {
        // Folds left with gcd: 12, 18, 8 gives gcd(12, 18) = 6, then gcd(6, 8) = 2; a single
        // number comes back as it is.
        BigInteger result = (BigInteger) numbers.get(0);
        for (int i = 1; i < numbers.size(); i++) {
            result = result.gcd((BigInteger) numbers.get(i));
        }
        return result;
    }

    @Override
    public FactorizationTask createResultView(List inputs, ArrayList factorization, RatioProgressAction trialAction, ExplanationJob successCallback) {
        // Unlike the LCM screen, this passes mode 0; the other arguments pass through unchanged.
        return new FactorizationTask(getString(R.string.no_common_factors), inputs, factorization, trialAction, successCallback, 0);
    }

    @Override
    public int getExplanation1Res() {
        // The three strings feed bindExplainViews in order: before the factorizations, before the
        // steps and before the result.
        return R.string.explainMDC1html;
    }

    @Override
    public int getExplanation2Res() {
        return R.string.explainMDC2html;
    }

    @Override
    public int getExplanation3Res() {
        return R.string.explainMDC3html;
    }

    @Override
    public int getResultPrefixRes() {
        return R.string.mdc_result_prefix;
    }

    @Override
    public int getHelpActionRes() {
        return R.string.action_ajuda_mdc;
    }

    @Override
    public int getHelpTextRes() {
        return R.string.help_text_mdc;
    }

    @Override
    public int getNumberCount() {
        // Two fields show at first; calculate reads however many fields are visible.
        return 2;
    }

    @Override
    public int getTitleRes() {
        return R.string.mdc_title;
    }
}
