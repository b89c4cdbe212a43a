package actions;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import viewmodel.ViewModelHolder;

/**
 * kind 19: the settings' list-summary listener (a list preference shows its chosen entry as
 * summary); kind 5: a library runnable that runs its holder's task.
 */
public final class DeferredAction implements Runnable, Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the holder's task whatever kind is set, so target must be a ViewModelHolder or the cast
     * throws.
     */
    @Override
    public void run() {
        ((ViewModelHolder) target).task.run();
    }

    public boolean onChange(Preference preference, Object value) {
        String text = String.valueOf(value);
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            // findIndexOfValue gives -1 for a value not among the entry values, and the summary is
            // then cleared.
            int index = list.findIndexOfValue(text);
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else {
            preference.setSummary(text);
        }
        // Returning true lets the new value be stored.
        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return onChange(preference, newValue);
    }
}
