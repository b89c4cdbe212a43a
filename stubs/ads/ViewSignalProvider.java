// Stand-in for a Mobile Ads SDK internal that reports view signals (no ads SDK here: none).
package ads;

public class ViewSignalProvider {
    public Object getViewSignals() { return null; }
}
