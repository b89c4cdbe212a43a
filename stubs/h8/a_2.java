// Stand-in name for kotlin.jvm.functions.Function0: a() is invoke().
package h8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
