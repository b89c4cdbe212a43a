// Stand-in name for kotlin.jvm.internal.Ref.FloatRef: s is the element.
package i8;

public class m_2 {
    public float s;
}
