// Stand-in for a Mobile Ads SDK internal: an ad request's context and key.
package adcontext;

import android.content.Context;

public class AdRequestContext {
    public final Context context;
    public final Info info;

    public AdRequestContext(Context context, String value) {
        this.context = context;
        this.info = new Info(value);
    }

    public static final class Info {
        public final String value;

        public Info(String value) { this.value = value; }
    }
}
