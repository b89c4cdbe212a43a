/*
 * Runs the coroutine body for a primorial calculation, built with the history record, fragment,
 * number, result holder and incomplete flag it needs. invoke makes a fresh instance through create
 * and runs invokeSuspend straight away, which returns Unit.INSTANCE. When a history record is
 * present, the result already held in resultCallback is shown as a card at the top of the
 * fragment's history. Otherwise a new BigIntegers task is started, and its handle is stored in the
 * fragment's runningTask.
 */
package app.calc;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

import java.math.BigInteger;
import java.util.ArrayList;

import app.factoring.BigIntegers;
import app.helpers.CardFactory;
import app.history.HistoryRecord;
import app.lambdas.ObjectHolder;
import app.model.FileDataHolder;
import app.helpers.AnimationUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PrimorialCalcContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRecord calcInput;
    public final BaseCalcFragment fragment;
    public final BigInteger bigIntegerValue;
    public final ObjectHolder resultCallback;
    public final boolean incompleteFlag;

    public PrimorialCalcContinuation(HistoryRecord calcInput, BaseCalcFragment fragment, BigInteger bigIntegerValue,
                              ObjectHolder resultCallback, boolean incompleteFlag, Continuation continuation) {
        super(2, continuation);
        this.calcInput = calcInput;
        this.fragment = fragment;
        this.bigIntegerValue = bigIntegerValue;
        this.resultCallback = resultCallback;
        this.incompleteFlag = incompleteFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrimorialCalcContinuation(calcInput, fragment, bigIntegerValue, resultCallback, incompleteFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument and copies only the captured fields, so each invoke
        // runs on a fresh instance that carries the same inputs.
        PrimorialCalcContinuation coroutine = (PrimorialCalcContinuation) create(scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, before any UI work.
        ResultKt.throwOnFailure(result);
        HistoryRecord historyRecord = calcInput;
        BaseCalcFragment baseCalcFragment = fragment;

        if (historyRecord != null) {
            // Record present: add the result card
            androidx.fragment.app.FragmentActivity activity = baseCalcFragment.getActivity();
            if (activity != null) {
                // resultCallback.value must be filled before this coroutine runs; if it is null,
                // the uninitialized-property exception is thrown instead of building a card.
                Object fd = resultCallback.value;
                if (fd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fd");
                    throw null;
                }
                ClickableCardView view = CardFactory.createCard(
                    (FileDataHolder) fd,
                    incompleteFlag,
                    baseCalcFragment.showPerformance,
                    baseCalcFragment.explanationMode,
                    baseCalcFragment.screenName,
                    baseCalcFragment.startTime,
                    activity
                );

                // The layout is trimmed against historySize first, then the new card goes in at
                // index 0, so the newest result shows at the top.
                LinearLayout layout = baseCalcFragment.getHelpLayout();
                if (layout != null) {
                    AnimationUtils.removeLastChild(layout, baseCalcFragment.historySize);
                }

                ViewGroup container = baseCalcFragment.getHelpLayout();
                if (container != null) {
                    container.addView(view, 0);
                }
            }
            // finishCalculation runs even when the activity is gone and no card was added.
            baseCalcFragment.finishCalculation(false);
        } else {
            // New calculation
            ArrayList historyList = baseCalcFragment.getColors();
            String incompleteText = baseCalcFragment.getString(R.string.incomplete_calc);
            Object base = BigIntegers.BASE;
            // getString's result is null-checked only after the call, so a null message throws
            // here before any task is built.
            Intrinsics.checkNotNullExpressionValue(incompleteText, "getString(R.string.incomplete_calc)");

            // The progress updater and ResultViewLambda go to the task as callbacks; the lambda
            // later adds the card, saves the result and calls finishCalculation.
            ProgressUiUpdater progressUpdater = new ProgressUiUpdater(baseCalcFragment, 0);
            ResultViewLambda resultViewLambda = new ResultViewLambda(baseCalcFragment, incompleteFlag);

            BigIntegers primorialTask = new BigIntegers(bigIntegerValue, incompleteText, historyList,
                progressUpdater, resultViewLambda);
            baseCalcFragment.runningTask = primorialTask.execute(new Unit[0]);
        }

        return Unit.INSTANCE;
    }
}
