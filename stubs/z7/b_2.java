// Stand-in name for kotlin.Pair: s is first, t is second.
package z7;

public final class b_2 {
    public final Object s;
    public final Object t;

    public b_2(Object first, Object second) {
        this.s = first;
        this.t = second;
    }
}
