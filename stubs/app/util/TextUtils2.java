// Stand-in name for an outlined string concatenation, and a value that is evaluated for its effects only.
package app.util;

public final class TextUtils2 {
    private TextUtils2() {}

    public static String concat(String first, String second) { return first + second; }

    public static void discard(Object value) {}
}
