// Stands in for a Mobile Ads click handler: requestAd hands back a pending result (no ad service here,
// so the result holds nothing); the click-signal helpers tell ad-click URLs by domain and path and add
// query parameters to them.
package ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.zzaph;

public class AdClickHandler {
    public Object adUnit;
    public Context context;
    public SignalClient signalClient = new SignalClient();
    public String[] domains = {".doubleclick.net", ".googleadservices.com"};
    public String[] paths = {"/aclk", "/pcs/click"};

    public Request requestAd(Object adUnit, Object a, String format, Object b, Object c) {
        return new Request();
    }

    public static boolean isGoogleUrl(Uri uri, String[] domains, String[] paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) return false;
        for (String domain : domains) {
            if (host.endsWith(domain)) {
                for (String prefix : paths) {
                    if (path.startsWith(prefix)) return true;
                }
            }
        }
        return false;
    }

    public static Uri withQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public static class SignalClient {
        public k7_2 signalGenerator;

        /** No signal generator here: adding click signals fails. */
        public Uri addClickSignals(Uri uri, Context context, View view, Object activity) throws zzaph {
            if (signalGenerator == null) throw new zzaph("No click signal generator");
            return withQueryParameter(uri, "ms", signalGenerator.c(context, view, activity));
        }
    }

    public static class Request {
        public final Result result = new Result();
    }

    public static class Result {
        private Object value;

        public Object get() {
            return value;
        }
    }
}
