// Stand-in name for an outlined Kotlin string template: the three parts joined.
package a0;

public final class b0_2 {
    private b0_2() {}

    public static String r(String first, String second, String third) { return first + second + third; }
}
