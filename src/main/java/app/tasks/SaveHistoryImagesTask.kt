/*
 * Saves each of the first count history cards as an image, resetting each card's background color
 * first and collecting the returned paths.
 */
package app.tasks

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.sergiocruz.MatematicaPro.R

class SaveHistoryImagesTask(
    private val count: Int,
    private val historyView: ViewGroup,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        val savedFiles = mutableListOf<String>()
        // The first count children must all be CardViews; a missing child or a child of another
        // type makes the cast throw.
        for (i in 0 until count) {
            val cardView = historyView.getChildAt(i) as CardView
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.cardsColor))
            SnackbarHelper.saveViewAsImage(i, cardView, false)?.let { savedFiles.add(it) }
        }
        // The snackbar points at the first saved file; when nothing was saved, a centered toast
        // reports the error.
        if (savedFiles.isNotEmpty()) {
            SnackbarHelper.showSavedSnackbar(
                historyView, R.string.all_images_saved, savedFiles[0]
            )
        } else {
            Toast.makeText(activity, activity.getString(R.string.errorsavingimg), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }
}
