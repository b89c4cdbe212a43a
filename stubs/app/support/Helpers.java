// Stand-in for an R8-outlined helper: 3-part string concatenation.
package app.support;

public final class Helpers {
    private Helpers() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
