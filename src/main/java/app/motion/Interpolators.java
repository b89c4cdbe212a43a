/*
 * Holds one shared instance each of a linear, fast-out-slow-in, fast-out-linear-in,
 * linear-out-slow-in and platform decelerate interpolator, so callers reuse them instead of
 * allocating new curves.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

// Shared interpolator instances; MotionSpec swaps platform interpolators for these.
public abstract class Interpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Named after the platform curve, but holds the AndroidX fast-out-slow-in curve; MotionSpec
     * also picks it when an animator has no interpolator.
     */
    public static final FastOutSlowInInterpolator accelerateDecelerateInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    /**
     * MotionSpec picks this for platform DecelerateInterpolator inputs, not the plain platform
     * instance on the next field.
     */
    public static final LinearOutSlowInInterpolator decelerateCurve = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
