// Stand-in name for kotlin.coroutines.Continuation. of() lets a real continuation pass where this name is asked for.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Completion extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Completion of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Completion) return (Completion) continuation;
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new Completion() {
            @Override public CoroutineContext getContext() { return real.getContext(); }

            @Override public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
