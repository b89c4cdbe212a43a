/*
 * Toggles the app's night mode from a settings entry. The click handler reads the fragment's
 * current UI mode and asks AppCompat for the opposite default mode. The kind and preference fields
 * are stored but the handler never reads them.
 */
package listeners;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/** Settings' dark-mode entry (kind 8): a click switches the app between night and day mode. */
public final class PreferenceClickAction implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Preference preference;

    public PreferenceClickAction(int kind, Fragment fragment, Preference preference) {
        this.kind = kind;
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        // Masking uiMode keeps only the night bits. Any value other than UI_MODE_NIGHT_YES,
        // whether no or undefined, counts as day, so the click switches to night.
        int night = fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppCompatDelegate.setDefaultNightMode(night == Configuration.UI_MODE_NIGHT_YES
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        // Returning true reports the click as handled.
        return true;
    }
}
