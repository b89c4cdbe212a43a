// Stand-in name for kotlin.coroutines.Continuation. of() lets a real continuation pass where this
// name is asked for.
package b8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static e_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof e_2) return (e_2) continuation;
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new e_2() {
            @Override public CoroutineContext getContext() { return real.getContext(); }

            @Override public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
