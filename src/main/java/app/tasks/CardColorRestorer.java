/*
 * Popup dismiss listener that sets a card's background back to the ColorStateList captured when
 * the listener was created.
 */
package app.tasks;

import android.content.res.ColorStateList;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class CardColorRestorer implements PopupWindow.OnDismissListener {
    public final CardView cardView;
    public final ColorStateList originalColor;

    public CardColorRestorer(CardView cardView, ColorStateList originalColor) {
        this.cardView = cardView;
        this.originalColor = originalColor;
    }

    @Override
    public final void onDismiss() {
        CardView cardView2 = this.cardView;
        // Both checks run before the color is set, so a null card or color makes onDismiss throw
        // and the card keeps its current color.
        Intrinsics.checkNotNullParameter(cardView2, "$theCardView");
        ColorStateList originalCardColor = this.originalColor;
        Intrinsics.checkNotNullParameter(originalCardColor, "$cardOriginalColor");
        cardView2.setCardBackgroundColor(originalCardColor);
    }
}
