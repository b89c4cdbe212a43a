// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl, a bound function reference of arity 0:
// t is the bound receiver; owner, name and signature describe the referenced function. (The real
// class can't be the superclass here: its raw Function type clashes with Function0<Object>.)
package i8;

public abstract class e_2 {
    public final Object t;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public e_2(Object receiver, Class<?> owner, String name, String signature) {
        this.t = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
