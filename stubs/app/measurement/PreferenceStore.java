// Stands in for the analytics SDK's internal preference store: the measurement SharedPreferences
// file and the values kept in it.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore extends MeasurementComponent {
    public final BooleanPreference backgroundState = new BooleanPreference(this, "app_backgrounded", false);
    public final LongPreference sessionTimeout = new LongPreference("session_timeout", 1800000L);
    public final StringPreference pendingUri = new StringPreference("pending_uri");
    public final LongPreference pendingUriTime = new LongPreference("pending_uri_time", 0L);
    private SharedPreferences preferences;

    public PreferenceStore(AppServices services) { super(services); }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = services.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** A long value under one key, read from and written to the store each time. */
    public final class LongPreference {
        private final String key;
        private final long defaultValue;

        LongPreference(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() { return getPreferences().getLong(key, defaultValue); }

        public void set(long value) { getPreferences().edit().putLong(key, value).apply(); }
    }

    /** A string value under one key, read from and written to the store each time. */
    public final class StringPreference {
        private final String key;

        StringPreference(String key) { this.key = key; }

        public void set(String value) { getPreferences().edit().putString(key, value).apply(); }
    }
}
