// Readable stand-in name for kotlin.jvm.functions.Function2.
package app.functiontypes;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
