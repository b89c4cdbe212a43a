/*
 * Handles the buttons of the calculator's multi-number form through one class, chosen by mode.
 * Mode 0 runs the calculation. Mode 1 shows the next hidden optional field, trying mmc_num_3 up to
 * mmc_num_8. Any other mode hides the highest visible one. The optional fields sit in pairs inside
 * linear_layout_34, linear_layout_56 and linear_layout_78, so a row is shown or hidden together
 * with its first field. IME actions are kept so that the last visible field has Done (6) and the
 * ones before it have Next (5). The add and remove buttons are hidden only at the two ends.
 */
package app.calc;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

public final class MmcFieldClickListener implements View.OnClickListener {
    /**
     * 0 means calculate, 1 means add a field, and any other value means remove a field.
     */
    public final int mode;
    public final CalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        int mode = this.mode;
        CalculatorFragment fragment = this.fragment;
        // z8 starts true in both the add and the remove paths, and is cleared only when mmc_num_8
        // fails that path's visibility test.
        boolean z8 = true;
        switch (mode) {
            case 0:
                fragment.calculate();
                return;
            case 1:
                // 8 is View.GONE. The add path looks for the lowest field that is still gone.
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).getVisibility() == 8) {
                    z = true;
                } else {
                    z = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).getVisibility() == 8) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).getVisibility() == 8) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).getVisibility() == 8) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).getVisibility() == 8) {
                    z5 = true;
                } else {
                    z5 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).getVisibility() != 8) {
                    z8 = false;
                }
                // The first gone field wins, which assumes fields are revealed in order. Example:
                // with 3 and 4 visible and 5 to 8 gone, z3 is the first true flag. That shows
                // linear_layout_56 and mmc_num_5, and switches 4 to Next and 5 to Done.
                if (z) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_34)).setVisibility(0);
                    ((ImageButton) fragment.findViewCached(R.id.button_remove_mmc)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_2)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setImeOptions(6);
                    // Revealing field 3 also shows the remove button, because there is now an
                    // optional field to take away.
                    return;
                } else if (z2) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_34)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setImeOptions(6);
                    // Field 4 shares linear_layout_34 with field 3, so showing that row again only
                    // repeats the state it already has.
                    return;
                } else if (z3) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_56)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setImeOptions(6);
                    return;
                } else if (z4) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_56)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setImeOptions(6);
                    return;
                } else if (z5) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_78)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setImeOptions(6);
                    return;
                } else if (z8) {
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_78)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).setVisibility(0);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setImeOptions(5);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).setImeOptions(6);
                    ((ImageButton) fragment.findViewCached(R.id.button_add_mmc)).setVisibility(View.INVISIBLE);
                    // Field 8 is the last slot, so the add button becomes INVISIBLE, which keeps
                    // its space in the layout.
                    return;
                } else {
                    // All six optional fields are already visible, so adding does nothing.
                    return;
                }
            default:
                // 0 is View.VISIBLE. The remove path tests each field so it can take away the
                // highest one that is showing.
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).getVisibility() == 0) {
                    z6 = true;
                } else {
                    z6 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).getVisibility() == 0) {
                    z7 = true;
                } else {
                    z7 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).getVisibility() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).getVisibility() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).getVisibility() == 0) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).getVisibility() != 0) {
                    z8 = false;
                }
                // The flags are checked from field 8 down to 3. Example: with only 3 and 4
                // visible, z7 is the first true flag, so field 4 is emptied and hidden, and field
                // 3 becomes Done.
                if (z8) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_8)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setImeOptions(6);
                    ((ImageButton) fragment.findViewCached(R.id.button_add_mmc)).setVisibility(0);
                    // Removing field 8 frees a slot, so the add button shows again.
                    // linear_layout_78 stays, because field 7 is still in it.
                    return;
                } else if (z3) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_7)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setImeOptions(6);
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_78)).setVisibility(8);
                    // Field 7 is the first of its row, so linear_layout_78 is hidden with it.
                    return;
                } else if (z2) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_6)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setImeOptions(6);
                    // Field 5 is still visible, so linear_layout_56 stays shown.
                    return;
                } else if (z) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_5)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setImeOptions(6);
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_56)).setVisibility(8);
                    // Field 5 opens its row, so linear_layout_56 is hidden as well.
                    return;
                } else if (z7) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_4)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setImeOptions(6);
                    return;
                } else if (z6) {
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setText("");
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setVisibility(8);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_3)).setImeOptions(6);
                    ((TextInputEditText) fragment.findViewCached(R.id.mmc_num_2)).setImeOptions(6);
                    ((LinearLayout) fragment.findViewCached(R.id.linear_layout_34)).setVisibility(8);
                    ((ImageButton) fragment.findViewCached(R.id.button_remove_mmc)).setVisibility(View.INVISIBLE);
                    // With field 3 gone no optional field is left, so the row is hidden and the
                    // remove button becomes INVISIBLE.
                    return;
                } else {
                    // No optional field is visible, so removing does nothing.
                    return;
                }
        }
    }

    public MmcFieldClickListener(CalculatorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
