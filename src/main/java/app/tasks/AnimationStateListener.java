/*
 * Animation listener that writes whether an animation is currently running into a shared Kotlin
 * BooleanRef, so any code holding the same reference can read that state.
 */
package app.tasks;

import android.view.animation.Animation;

import kotlin.jvm.internal.Ref;

/**
 * Keeps state.element true while the animation runs and false once it ends; both modes behave the
 * same.
 */
public final class AnimationStateListener implements Animation.AnimationListener {
    /**
     * Stored as the caller's own BooleanRef object, so the caller sees each update made here.
     */
    public final Ref.BooleanRef state;
    public final int mode;

    public AnimationStateListener(Ref.BooleanRef state, int i) {
        this.mode = i;
        this.state = state;
    }

    /**
     * Repeats leave the flag untouched, so it stays true from the first start until the final end.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                this.state.element = false;
                return;
            default:
                this.state.element = false;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                this.state.element = true;
                return;
            default:
                this.state.element = true;
                return;
        }
    }
}
