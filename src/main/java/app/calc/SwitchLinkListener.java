/*
 * Links two switch preferences when one of them is changed. The listener flips the changed switch
 * itself and then updates its partner according to mode.
 */
package app.calc;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import prefs.ChangeListener;

import java.io.Serializable;

// Mode 0 sets the partner switch opposite to the toggled one; any other mode toggles both.
public final class SwitchLinkListener implements ChangeListener {
    public final SwitchPreferenceCompat primary, secondary;
    public final int mode;
    public SwitchLinkListener(SwitchPreferenceCompat primary, SwitchPreferenceCompat secondary, int mode) { this.primary = primary; this.secondary = secondary; this.mode = mode; }
    @Override public final void onChange(Preference preference, Serializable value) {
        switch (mode) {
            case 0: handleExplanationLinkages(primary, secondary); break;
            default: handlePrioritizationLinkages(primary, secondary); break;
        }
    }
    /**
     * Example: the toggled switch starts checked, so it becomes unchecked and the partner becomes
     * checked. After the call the two switches always differ.
     */
    private static void handleExplanationLinkages(SwitchPreferenceCompat toggled, SwitchPreferenceCompat partner) {
        toggled.setChecked(!toggled.isChecked());

        if (partner != null) {
            partner.setChecked(!toggled.isChecked());
        }
    }

    /**
     * Each switch is inverted on its own terms, so switches that started opposite stay opposite
     * and switches that started equal stay equal. A null second switch leaves only the first one
     * flipped.
     */
    private static void handlePrioritizationLinkages(SwitchPreferenceCompat smartSearch, SwitchPreferenceCompat bruteForce) {
        smartSearch.setChecked(!smartSearch.isChecked());

        if (bruteForce != null) {
            bruteForce.setChecked(!bruteForce.isChecked());
        }
    }
}
