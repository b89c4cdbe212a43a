/*
 * Shrinks a view's height from targetHeight to nothing while fading it out (mode 0), or grows it
 * from about zero to targetHeight while fading it in (any other mode), by rewriting the layout
 * height on every frame.
 */
package app.tasks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;
    public final int mode;

    public HeightAnimation(ConstraintLayout view, int targetHeight, int mode) {
        this.mode = mode;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        int newHeight = 0;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(t, "t");
                // At the final frame the view is hidden with GONE instead of being given height 0.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    // e.g. targetHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150 and
                    // alpha 0.75.
                    newHeight = targetHeight - (int) (targetHeight * interpolatedTime);
                    view.getLayoutParams().height = newHeight;
                    view.setAlpha(1 - interpolatedTime);
                    view.requestLayout();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(t, "t");
                // newHeight starts at 0, so this is targetHeight * time + 1: with 200, time 0.5
                // gives 101, time 0 gives 1 and time 1 gives 201.
                newHeight += (int) (targetHeight * interpolatedTime) + 1;
                view.getLayoutParams().height = newHeight;
                view.setAlpha(interpolatedTime);
                view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // true tells the framework that this animation changes the view's bounds.
        return true;
    }
}
