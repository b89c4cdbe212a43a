// Stand-in name for kotlin.jvm.internal.Ref.BooleanRef (a shared, mutable boolean): value = element.
package flags;

public final class ChangeFlag {
    public boolean value;
}
