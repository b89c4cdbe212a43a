// Stands in for Mobile Ads' request-configuration parcel.
package c3;

public class u2_2 {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public u2_2(v2.o_2 configuration) {
        tagForChildDirectedTreatment = configuration.a;
        tagForUnderAgeOfConsent = configuration.b;
    }
}
