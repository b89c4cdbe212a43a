// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (Serializable, like the real one): s is the element.
package i8;

public final class p_2 implements java.io.Serializable {
    public Object s;
}
