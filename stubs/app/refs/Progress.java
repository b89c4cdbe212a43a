// Readable stand-in name for kotlin.jvm.internal.Ref.FloatRef (i8.m_2, whose s is the element).
package app.refs;

public final class Progress extends i8.m_2 {
}
