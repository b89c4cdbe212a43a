package com.sergiocruz.matematica.Ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** Root of every result card: a CardView whose touch listener (PopupState) reports taps as clicks. */
class ClickableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean = super.performClick()
}
