/*
 * Caches one boolean shared preference: it is read lazily on the first getValue, then served from
 * memory, and written through on setValue.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final PreferenceStore owner;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        owner = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!loaded) {
            // Marked as loaded before the read, so later calls return the cached value even if the
            // stored preference changes through other code.
            loaded = true;
            value = owner.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void setValue(boolean newValue) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putBoolean(key, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a first getValue after this still reads newValue.
        editor.apply();
        value = newValue;
    }
}
