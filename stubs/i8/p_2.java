// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef: s is the element.
package i8;

public final class p_2 {
    public Object s;
}
