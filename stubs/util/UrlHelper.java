// Stand-in for a Mobile Ads SDK internal URL helper: the URI's text.
package util;

import android.net.Uri;

public final class UrlHelper {
    private UrlHelper() {}

    public static String fromUri(Uri uri) { return uri == null ? null : uri.toString(); }
}
