/*
 * Switches the app-wide night mode from a checkable button through AppCompatDelegate: checked sets
 * mode 2, MODE_NIGHT_YES, and unchecked sets 1, MODE_NIGHT_NO.
 */
package app.billing2;

import android.widget.CompoundButton;

import com.sergiocruz.matematica.activity.MainActivity;

import androidx.appcompat.app.AppCompatDelegate;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivityCompanion companion = MainActivity.Companion;
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(2);
            return;
        }
        AppCompatDelegate.setDefaultNightMode(1);
    }
}
