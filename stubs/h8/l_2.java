// Stand-in name for kotlin.jvm.functions.Function1: f(x) is invoke(x).
package h8;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) { return f(value); }
}
