// Readable stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (create with the
// readable continuation type; invokeSuspend as in the real class).
package app.suspend;

import app.continuations.ContinuationRef;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationRef {
    public SuspendBlock(int arity, ContinuationRef completion) { super(arity, completion); }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);
}
