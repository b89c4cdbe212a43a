/*
 * Runs a one-step coroutine body that hands a captured list to the owner fragment's listener, if
 * one is set. Each invoke builds a fresh instance through create and runs it at once, so runs
 * share no state.
 */
package app.calc;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseHistoryFragment owner;
    public final List items;

    public ListNotifyCoroutine(BaseHistoryFragment owner, List items, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    /**
     * There is no suspension point: a failed resume result is rethrown, otherwise the body
     * finishes in one pass and returns Unit.
     */
    @Override public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The listener is read when the body runs, not when the coroutine is built, and a null
        // listener just skips the call.
        h8.l_2 historyListener = owner.listener;
        if (historyListener != null) historyListener.invoke(items);
        return Unit.INSTANCE;
    }

    @Override public final Continuation create(Object obj, Continuation completion) {
        return new ListNotifyCoroutine(owner, items, completion);
    }

    @Override public final Object invoke(Object scope, Object completion) {
        return ((ListNotifyCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
