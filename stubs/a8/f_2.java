// Stand-in name for kotlin.collections.CollectionsKt: H is joinToString with the default separator.
package a8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String H(Iterable items, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, ", ", prefix, postfix, -1, "...", transform);
    }
}
