// Stand-in name for kotlin.jvm.internal.Lambda: the real class, under this name.
package i8;

public abstract class f_2 extends kotlin.jvm.internal.Lambda<Object> {
    public f_2(int arity) { super(arity); }
}
