// Stand-in for R8-outlined helpers: a failed cast (TypeIntrinsics-style throw) and 3-part string
// concatenation.
package app.support;

public final class Helpers {
    private Helpers() {
    }

    public static void castFailure(Object value) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName())
                + " cannot be cast to kotlinx.coroutines.ThreadContextElement");
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
