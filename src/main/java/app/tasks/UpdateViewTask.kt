package app.tasks

import android.view.View
import app.helpers.AnimationUtils
import flags.ChangeFlag

/** After the favorite toggle: shows (with a spin) or hides the card's star, and flips the flag. */
class UpdateViewTask(private val star: View, private val isFavorite: ChangeFlag) {
    fun run() {
        star.visibility = if (isFavorite.value) View.GONE else View.VISIBLE
        AnimationUtils.spinViewY(star)
        isFavorite.value = !isFavorite.value
    }
}
