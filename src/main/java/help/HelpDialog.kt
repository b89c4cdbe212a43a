@file:JvmName("HelpDialog")

package help

import android.app.Activity
import android.text.Html
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows a screen's help text (an HTML string resource, followed by [extra] when given) in a dialog
 * with the screen's help title. [layout] is the screen's history list, which the help leaves as it is.
 */
fun showHelpDialog(layout: LinearLayout?, @StringRes helpResId: Int, activity: Activity, extra: String) {
    if (helpResId == 0) return
    val text = Html.fromHtml(activity.getString(helpResId) + extra, Html.FROM_HTML_MODE_LEGACY)
    AlertDialog.Builder(activity)
        .setMessage(text)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
