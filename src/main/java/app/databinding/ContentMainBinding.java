/*
 * Binding for the main content: a LinearLayout root that holds the fragment frame and the ad view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.sergiocruz.MatematicaPro.R;

/** View binding of layout content_main. */
public final class ContentMainBinding {
    public final LinearLayout root;
    public final FrameLayout frame;
    public final AdView adView;

    private ContentMainBinding(LinearLayout root, FrameLayout frame, AdView adView) {
        this.root = root;
        this.frame = frame;
        this.adView = adView;
    }

    public static ContentMainBinding bind(View root) {
        // There is no presence check here: findViewById returns null for an id that is not under
        // root, which leaves that field null.
        return new ContentMainBinding((LinearLayout) root, root.findViewById(R.id.frame), root.findViewById(R.id.adView));
    }
}
