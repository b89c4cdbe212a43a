// Stand-in for androidx.viewbinding.ViewBindings (not served here), which the optimiser moved into this
// class: m(root, id) is findChildViewById, the lookup that generated view bindings use.
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

public final class m3_2 {
    private m3_2() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T m(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = (T) group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
