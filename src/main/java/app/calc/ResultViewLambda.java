/*
 * Shows a finished calculation as a card at the top of the fragment's history, then stores it
 * through runOperation and ends the calculation.
 */
package app.calc;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sergiocruz.matematica.Ui.ClickableCardView;

import java.math.BigInteger;

import app.factoring.BigIntegers;
import app.functiontypes.OneArgFunction;
import app.helpers.CardFactory;
import app.lambdas.BaseLambda;
import app.model.FileDataHolder;
import app.helpers.AnimationUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback run with one FileDataHolder once a calculation finishes; always returns
 * Unit.INSTANCE.
 */
public final class ResultViewLambda extends BaseLambda implements OneArgFunction {
    public final BaseCalcFragment fragment;
    public final boolean incompleteFlag;

    public ResultViewLambda(BaseCalcFragment fragment, boolean incompleteFlag) {
        super(1);
        this.fragment = fragment;
        this.incompleteFlag = incompleteFlag;
    }

    @Override
    public final Object invoke(Object fdObj) {
        FileDataHolder fd = (FileDataHolder) fdObj;
        Intrinsics.checkNotNullParameter(fd, "fd");
        BaseCalcFragment baseCalcFragment = fragment;
        androidx.fragment.app.FragmentActivity activity = baseCalcFragment.getActivity();
        // The card is built only while an activity is attached, but saving and finishCalculation
        // still run without one.
        if (activity != null) {
            BigInteger base = BigIntegers.BASE;
            ClickableCardView view = CardFactory.createCard(fd, incompleteFlag, baseCalcFragment.showPerformance, baseCalcFragment.explanationMode, baseCalcFragment.screenName, baseCalcFragment.startTime, activity);
            LinearLayout history = baseCalcFragment.getHelpLayout();
            if (history != null) {
                AnimationUtils.removeLastChild(history, baseCalcFragment.historySize);
            }
            ViewGroup container = baseCalcFragment.getHelpLayout();
            if (container != null) {
                container.addView(view, 0);
            }
        }
        // The whole holder is serialized to JSON with the fragment's Gson and saved as the result,
        // with fd.input's string form as the key text.
        String json = baseCalcFragment.getGson().toJson(fd, FileDataHolder.class);
        baseCalcFragment.runOperation(fd.input.toString(), json, baseCalcFragment.screenName);
        baseCalcFragment.finishCalculation(false);
        return Unit.INSTANCE;
    }
}
