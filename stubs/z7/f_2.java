// Stand-in name for kotlin.Unit: `a` is the real Unit.INSTANCE.
package z7;

public final class f_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f_2() {}
}
