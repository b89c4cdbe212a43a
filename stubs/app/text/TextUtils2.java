// Stand-in name for an outlined string concatenation (a Kotlin string template).
package app.text;

public final class TextUtils2 {
    private TextUtils2() {}

    public static String concat(String first, String second, String third) { return first + second + third; }
}
