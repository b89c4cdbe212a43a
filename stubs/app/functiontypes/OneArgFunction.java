// Readable stand-in name for kotlin.jvm.functions.Function1 (invoke), also usable where the
// optimiser's name h8.l_2 (f) is asked for.
package app.functiontypes;

public interface OneArgFunction extends h8.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object f(Object value) { return invoke(value); }
}
