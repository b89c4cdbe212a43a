/*
 * Handles a popup menu click according to the action code. Code 0 copies the owner's text to the
 * clipboard, and any other value shares it through a chooser. Both paths dismiss the popup
 * afterwards, and the copy path reports its result with a toast built from the anchor view's
 * context.
 */
package app.tasks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.helpers.AnimationUtils
import com.sergiocruz.MatematicaPro.R

class PopupActionListener2(
    private val context: Context,
    private val owner: PopupState,
    private val popup: PopupWindow,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var alreadyExists = false
                // Checks every item of the current primary clip so that identical text is not
                // copied twice; an empty clipboard leaves the flag false.
                if (clipboard.hasPrimaryClip()) {
                    val itemCount = clipboard.primaryClip?.itemCount ?: 0
                    for (i in 0 until itemCount) {
                        val item = clipboard.primaryClip?.getItemAt(i)?.text?.toString()
                        if (item == owner.text()) alreadyExists = true
                    }
                }
                if (!alreadyExists) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Clipboard", owner.text()))
                    // The anchor view must be a CardView, or this cast throws.
                    val cardView = owner.anchorView as CardView
                    val ctx = cardView.context
                    AnimationUtils.showToast(ctx, ctx.getString(R.string.copied_toclipboard))
                } else {
                    val cardView = owner.anchorView as CardView
                    val ctx = cardView.context
                    AnimationUtils.showToast(ctx, ctx.getString(R.string.already_inclipboard))
                }
                popup.dismiss()
            }
            else -> {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The shared text is the app description and a fixed string ending in a
                    // newline, followed by the owner's text.
                    putExtra(Intent.EXTRA_TEXT,
                            context.getString(R.string.app_long_description) + "4.7.8\n" + owner.text())
                    type = "text/plain"
                }
                val chooser = Intent.createChooser(shareIntent, context.getString(R.string.app_name))
                context.startActivity(chooser)
                popup.dismiss()
            }
        }
    }
}
