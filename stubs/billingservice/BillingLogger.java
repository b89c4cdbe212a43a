// Stand-in for the billing library's BillingHelper (zzb): logging and reading the service's reply bundles.
package billingservice;

import android.os.Bundle;
import android.util.Log;

public class BillingLogger {
    public static void logVerbose(String tag, String message) { Log.v(tag, message); }

    public static void logWarn(String tag, String message) { Log.w(tag, message); }

    public static void logError(String tag, String message, Throwable error) { Log.w(tag, message, error); }

    /** A missing bundle is an internal error (6); a missing code means OK (0). */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        logWarn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) return "";
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
