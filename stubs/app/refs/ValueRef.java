// Readable stand-in name for kotlin.jvm.internal.Ref.ObjectRef (Serializable, like the real one):
// value is the element.
package app.refs;

public final class ValueRef implements java.io.Serializable {
    public Object value;
}
