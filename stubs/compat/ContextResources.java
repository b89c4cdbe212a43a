// Stand-in name for androidx.core.content.ContextCompat's resource getters.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ContextResources {
    private ContextResources() {}

    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }

    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
}
