/*
 * One listener class serves two buttons of a PrimalityFragment, chosen by the mode given at
 * construction.
 */
package app.calc;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final PrimalityFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PrimalityFragment fragment = this.fragment;
        // Mode 0 starts the calculation. Any other value, for example 1, empties the input field
        // found through the fragment's cached view lookup.
        switch (mode) {
            case 0:
                fragment.calculate();
                return;
            default:
                ((TextInputEditText) fragment.findViewCached(R.id.inputEditText)).setText("");
                return;
        }
    }

    public ButtonClickListener(PrimalityFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
