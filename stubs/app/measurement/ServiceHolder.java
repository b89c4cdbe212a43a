// Stands in for the analytics SDK's internal session controller: it owns the engagement timer.
package app.measurement;

public class ServiceHolder extends MeasurementComponent {
    public final com.google.android.gms.internal.ads.w1_2 timer;

    public ServiceHolder(AppServices services) {
        super(services);
        timer = new com.google.android.gms.internal.ads.w1_2(services);
    }
}
