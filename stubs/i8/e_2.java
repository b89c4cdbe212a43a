// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference of arity 0);
// t is the bound receiver.
package i8;

public abstract class e_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object t;

    public e_2(Object receiver, Class<?> owner, String name, String signature) {
        super(0, receiver, owner, name, signature, 0);
        this.t = receiver;
    }
}
