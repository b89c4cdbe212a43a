// Stand-in name for kotlin.jvm.functions.Function1: f(x) is invoke(x). app.callbacks.Callback is its
// readable name.
package h8;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object>, app.callbacks.Callback {
    Object f(Object value);

    @Override
    default Object invoke(Object value) { return f(value); }
}
