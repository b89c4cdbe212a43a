// Readable stand-in name for kotlin.jvm.functions.Function1 (f is invoke); h8.l_2 extends it.
package app.callbacks;

public interface Callback {
    Object f(Object value);
}
