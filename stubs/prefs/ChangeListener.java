// Stand-in name for androidx.preference.Preference.OnPreferenceChangeListener: onChange is the change
// callback; the new value is kept (true).
package prefs;

import androidx.preference.Preference;
import java.io.Serializable;

public interface ChangeListener extends Preference.OnPreferenceChangeListener {
    void onChange(Preference preference, Serializable value);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        onChange(preference, (Serializable) newValue);
        return true;
    }
}
