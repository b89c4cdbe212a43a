// Stand-in name for kotlin.text.StringsKt's number parsing: L is toBigIntegerOrNull, M toLongOrNull.
package o8;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {}

    public static BigInteger L(String text) { return StringsKt.toBigIntegerOrNull(text); }

    public static Long M(String text) { return StringsKt.toLongOrNull(text); }
}
