// Stands in for Mobile Ads' AdRequest, built from its builder.
package v2;

public class e_2 {
    public final f.b0_2 builder;

    public e_2(f.b0_2 builder) {
        this.builder = builder;
    }
}
