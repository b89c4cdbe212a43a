// Stands in for Mobile Ads' RequestConfiguration (child-directed and under-age tags; -1 unset).
package v2;

public class o_2 {
    public final int a;
    public final int b;

    public o_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
