// Stand-in name for kotlin.jvm.internal.Intrinsics.stringPlus (a string concatenation).
package text;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtils2 {
    private TextUtils2() {}

    public static String concat(String first, String second) { return Intrinsics.stringPlus(first, second); }
}
