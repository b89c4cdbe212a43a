package app.tasks

import android.view.View
import app.helpers.AnimationUtils
import kotlin.jvm.internal.Ref

/** After the favorite toggle: shows (with a spin) or hides the card's star, and flips the flag. */
class UpdateViewTask(private val star: View, private val isFavorite: Ref.BooleanRef) {
    fun run() {
        star.visibility = if (isFavorite.element) View.GONE else View.VISIBLE
        AnimationUtils.spinViewY(star)
        isFavorite.element = !isFavorite.element
    }
}
