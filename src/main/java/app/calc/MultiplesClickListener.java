/*
 * Click handler shared by two MultiplesFragment buttons, told apart by kind: kind 0 empties the
 * editNumMultiplos input field, and any other kind runs calculateMultiples.
 */
package app.calc;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

public final class MultiplesClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor; only 0 has its own branch.
     */
    public final int kind;
    public final MultiplesFragment fragment;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((TextInputEditText) fragment.findCachedView(R.id.editNumMultiplos)).setText("");
                break;
            }
            default: {
                fragment.calculateMultiples();
                break;
            }
        }
    }

    public MultiplesClickListener(MultiplesFragment fragment, int classId) {
        this.kind = classId;
        this.fragment = fragment;
    }
}
