package app.tasks

import android.view.View
import android.widget.TextView
import com.sergiocruz.MatematicaPro.R

/** Popup of a card that is already a favorite: its favorite entry offers to remove it. */
class AppRepository(private val view: View) {
    fun run() {
        view.findViewById<TextView>(R.id.text_favorite)?.setText(R.string.remove_favorite)
    }
}
