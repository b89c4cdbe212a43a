// Readable stand-in name for kotlin.jvm.internal.Lambda.
package app.lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) { super(arity); }
}
