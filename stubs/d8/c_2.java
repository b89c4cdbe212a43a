// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state
// object): h(result) is invokeSuspend.
package d8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements b8.e_2 {
    public c_2(b8.e_2 completion) { super(completion); }

    public abstract Object h(Object result);

    @Override
    public final Object invokeSuspend(Object result) { return h(result); }
}
