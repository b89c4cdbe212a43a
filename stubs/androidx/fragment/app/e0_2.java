// Stand-in name for the optimiser's merged OnBackPressedCallback; kind 2 is the Settings screen's back
// handler: it takes the screen off the back stack it was added to.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

public final class e0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public e0_2(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.isAdded()) fragment.getParentFragmentManager().popBackStack();
    }
}
