/*
 * Animator listener for a card's exit animation that removes the card through
 * PopupState.removeCard once the animation ends; start, cancel and repeat only check their
 * argument.
 */
package app.tasks;

import android.animation.Animator;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupExitAnimationListener implements Animator.AnimatorListener {
    public final PopupState owner;
    public final CardView cardView;

    public PopupExitAnimationListener(PopupState owner, CardView view) {
        this.owner = owner;
        this.cardView = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Removal waits until the end, so the card stays attached while it slides and fades out.
        PopupState.removeCard(owner, cardView);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
