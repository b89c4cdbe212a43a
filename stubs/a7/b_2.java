// Stand-in name for kotlin.jvm.internal.Intrinsics (with ResultKt.throwOnFailure, which the
// optimiser merged in): each member hands on to the real function.
package a7;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {}

    public static void j(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void i(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean b(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void H(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void G(Object result) { kotlin.ResultKt.throwOnFailure(result); }

}
