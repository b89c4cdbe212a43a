// Readable stand-in name for kotlin.jvm.internal.Ref.ObjectRef: value is the element.
package app.lambdas;

public final class ObjectHolder implements java.io.Serializable {
    public Object value;
}
