// Stand-in name for kotlin.jvm.internal.Intrinsics: hands on to the real class.
package a7;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
