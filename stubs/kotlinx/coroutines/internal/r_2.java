// Stand-in for kotlinx.coroutines.internal.ThreadState (saved values of thread context elements).
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * Unlike kotlinx.coroutines' ThreadState, this stub has no restore() method.
 */
public final class r_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final kotlinx.coroutines.ThreadContextElement<?>[] c;
    public int d;

    public r_2(CoroutineContext context, int n) {
        a = context;
        b = new Object[n];
        c = new kotlinx.coroutines.ThreadContextElement<?>[n];
    }

    public void append(kotlinx.coroutines.ThreadContextElement<?> element, Object value) {
        b[d] = value;
        c[d++] = element;
    }
}
