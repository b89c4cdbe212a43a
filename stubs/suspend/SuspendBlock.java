// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: the real class under this name, with
// create(value, Completion) as create, so that subclasses run as real suspend lambdas.
package suspend;

import coroutines.Completion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Completion {
    public SuspendBlock(int arity, Completion completion) { super(arity, completion); }

    public abstract Completion create(Object value, Completion completion);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> created = (Continuation<kotlin.Unit>) (Continuation<?>) create(value, Completion.of(completion));
        return created;
    }
}
