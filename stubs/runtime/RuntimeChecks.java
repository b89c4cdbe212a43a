// Stand-in name for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt's checks: each hands on to the real function.
package runtime;

public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
