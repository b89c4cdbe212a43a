// Stand-in name for kotlin.text.StringsKt.removeSuffix with its constant argument (the open end
// ", ...}" of a multiples list) folded in by the optimiser.
package o8;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}

    public static String Q(String text) { return StringsKt.removeSuffix(text, (CharSequence) ", ...}"); }
}
