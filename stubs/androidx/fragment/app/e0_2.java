// Stand-in name for the optimiser's merged OnBackPressedCallback; kind 2 is the Settings screen's back
// handler: it takes the screen off the back stack it was added to and titles the app bar for the
// screen under it again.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import app.calc.BaseHistoryFragment;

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
        if (!fragment.isAdded()) return;
        FragmentActivity activity = fragment.requireActivity();
        fragment.getParentFragmentManager().popBackStackImmediate();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        if (activity instanceof MainActivity && shown instanceof BaseHistoryFragment) {
            ((MainActivity) activity).binding.appBar.toolbarTitle.setText(((BaseHistoryFragment) shown).getTitleResId());
        }
    }
}
