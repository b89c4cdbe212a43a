// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: the real class under this name, with
// a(value, completion) as create and h(result) as invokeSuspend, so that subclasses run as real
// suspend lambdas under kotlinx.coroutines (withContext, launch).
package d8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements b8.e_2 {
    public f_2(int arity, b8.e_2 completion) { super(arity, completion); }

    public abstract b8.e_2 a(Object value, b8.e_2 completion);

    public abstract Object h(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> created = (Continuation<kotlin.Unit>) (Continuation<?>) a(value, b8.e_2.of(completion));
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) { return h(result); }
}
