// Stands in for Mobile Ads' AdRequest.Builder (the optimiser merged it; kind 8 is the ad request).
package f;

public class b0_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }
}
