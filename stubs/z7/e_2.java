// Stand-in name for kotlin's synchronized lazy value (lazy {}): a() is getValue(), computed once by
// the real kotlin.LazyKt.
package z7;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class e_2 {
    private final Lazy<Object> lazy;

    public e_2(h8.a_2 initializer) { this.lazy = LazyKt.lazy(initializer); }

    public Object a() { return lazy.getValue(); }
}
