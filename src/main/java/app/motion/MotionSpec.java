/*
 * Builds a per-property table of timing and values from an animator resource. loadFromResource
 * inflates the resource, unwraps a set into its direct children or wraps a single animator in a
 * list, then hands the list to fromAnimators. fromAnimators keys both maps by each
 * ObjectAnimator's property name. Equality and hashing compare only the timing map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    /**
     * Maps property name to MotionTiming; this is the only state that equals, hashCode and
     * toString read.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap();
    /**
     * Maps property name to that animator's PropertyValuesHolder array; a later animator for the
     * same property replaces the earlier entry in both maps.
     */
    public final SimpleArrayMap propertyValues = new SimpleArrayMap();

    public static MotionSpec loadFromResource(Context context, int id) {
        try {
            Animator animLoadAnimator = AnimatorInflater.loadAnimator(context, id);
            if (animLoadAnimator instanceof AnimatorSet) {
                // Only direct children are read, so a nested AnimatorSet child makes fromAnimators
                // throw, and the catch below turns that into null.
                return fromAnimators(((AnimatorSet) animLoadAnimator).getChildAnimations());
            }
            if (animLoadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animLoadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // The property name is the map key, so every element must be an ObjectAnimator; one
            // bad element aborts the whole spec.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            motionSpec.propertyValues.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Null and platform accelerate-decelerate both become fast-out-slow-in, while
            // accelerate and decelerate become their AndroidX counterparts. Any other interpolator
            // is kept as is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = Interpolators.accelerateDecelerateInterpolator;
            } else {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = Interpolators.accelerateInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = Interpolators.decelerateCurve;
                }
            }
            MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
            // Repeat settings are set after construction because the constructor takes only delay,
            // duration and interpolator.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, timing);
        }
        return motionSpec;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionSpec.class != obj.getClass()) {
            return false;
        }
        // propertyValues is not compared, so specs with equal timings but different values are
        // equal; hashCode follows the same rule and stays consistent with this.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    public String toString() {
        // The identity hash in hex tells apart instances whose timings print alike.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    public int hashCode() {
        return this.timings.hashCode();
    }
}
