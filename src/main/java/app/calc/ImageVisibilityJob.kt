package app.calc

import android.view.View
import android.widget.ImageView

/** Shows a result card's star when its record is a favorite, hides it otherwise (run on Main). */
internal class ImageVisibilityJob(
    private val imageView: ImageView,
    private val favorite: Boolean,
    private val repository: BaseHistoryFragment
) {
    fun run() {
        // GONE also frees the star's space in the layout.
        imageView.visibility = if (favorite) View.VISIBLE else View.GONE
    }
}
