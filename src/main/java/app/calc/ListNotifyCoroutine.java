package app.calc;

import coroutines.Completion;
import functions.BinaryFunction;
import runtime.RuntimeChecks;
import suspend.SuspendBlock;
import values.UnitValue;

import java.util.List;

public final class ListNotifyCoroutine extends SuspendBlock implements BinaryFunction {
    public final BaseHistoryFragment owner;
    public final List items;

    public ListNotifyCoroutine(BaseHistoryFragment owner, List items, Completion completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    /**
     * Runs the whole body at once with no suspension points; any failure carried in by the resume
     * value is thrown before the listener is called.
     */
    @Override public final Object invokeSuspend(Object result) {
        RuntimeChecks.throwOnFailure(result);
        h8.l_2 historyListener = owner.listener;
        // If no listener is set, the items are silently dropped rather than held for later.
        if (historyListener != null) historyListener.invoke(items);
        return UnitValue.INSTANCE;
    }

    @Override public final Completion create(Object obj, Completion completion) {
        return new ListNotifyCoroutine(owner, items, completion);
    }

    /**
     * Creates a fresh instance for the given completion and runs it immediately, so every call
     * notifies with the same captured list.
     */
    @Override public final Object invoke(Object scope, Object completion) {
        return ((ListNotifyCoroutine) create(scope, (Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
