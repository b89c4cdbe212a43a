package app.calc

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.sergiocruz.matematica.Ui.ClickableCardView

/**
 * Puts a hint (a string resource) as a card on top of the history instead of a result; the card is
 * tagged with the screen's name.
 */
fun LinearLayout?.showHint(@StringRes hintResId: Int, activity: Activity, screenName: String) {
    // A null layout means there is no view, so nothing is added.
    if (this == null) return
    val text = TextView(activity)
    text.text = activity.getString(hintResId)
    // 8 dp in pixels: at density 2.0 this is 16. toInt truncates fractions.
    val pad = (8 * activity.resources.displayMetrics.density).toInt()
    text.setPadding(pad, pad, pad, pad)
    val card = ClickableCardView(activity)
    card.tag = screenName
    card.addView(text)
    // Index 0 puts the hint above every result card.
    addView(card, 0)
}
