// Stands in for an animated panel view's internals (a library view whose animation-end callback the
// optimiser merged into PurchaseCallback); only the members that callback uses.
package app.views;

import android.content.Context;
import android.widget.FrameLayout;

public class AnimatedPanel extends FrameLayout {
    public boolean animating;

    public AnimatedPanel(Context context) {
        super(context);
    }

    /** Lays the panel out again for its current state. */
    public void refresh() {
        requestLayout();
    }

    /** Ends the animation: the panel is drawn in its final state. */
    public void finishAnimation() {
        invalidate();
    }
}
