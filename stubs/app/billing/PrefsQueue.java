// Stand-in for Firebase Messaging's SharedPreferencesQueue (not served): queued strings kept under a
// preferences key.
package app.billing;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsQueue {
    /**
     * Nothing here writes items to preferences; SharedPreferencesQueue writes them back.
     */
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String name;
    public String separator;
}
