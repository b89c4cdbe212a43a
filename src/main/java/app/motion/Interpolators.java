package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import y0.a_2;
import y0.b_2;
import y0.c_2;

// Shared interpolator instances; MotionSpec swaps platform interpolators for these.
public abstract class Interpolators {

    /**
     * Platform LinearInterpolator kept as is; MotionSpec never replaces linear timing, so it
     * passes through unchanged.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final b_2 accelerateDecelerateInterpolator = new b_2();
    public static final a_2 accelerateInterpolator = new a_2();
    /**
     * Used by MotionSpec in place of any platform DecelerateInterpolator, not
     * decelerateInterpolator below.
     */
    public static final c_2 decelerateCurve = new c_2();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
