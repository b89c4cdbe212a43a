package preferences

import android.content.Context

object PreferenceNames {
    /** The app's default SharedPreferences file, the one the settings screen writes. */
    @JvmStatic
    fun prefsName(context: Context): String = context.packageName + "_preferences"
}
