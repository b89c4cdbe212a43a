package app.billing2

import android.content.SharedPreferences

/** The stored text for [key], or [default] when there is none. */
operator fun SharedPreferences.get(key: String, default: String): String = getString(key, default) ?: default

/**
 * Writes only into the editor; nothing is stored until apply or commit is called on it.
 */
fun SharedPreferences.Editor.put(pair: Pair<String, String>) {
    putString(pair.first, pair.second)
}
