// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: w = the wrapped continuation,
// y = countOrElement of its context.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class d_2 implements Continuation<Object> {
    public final Continuation<Object> w;
    public Object y;

    public d_2(Continuation<Object> continuation) {
        w = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return w.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes inline; real class dispatches.
        w.resumeWith(result);
    }
}
