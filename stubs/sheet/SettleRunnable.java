// Stands in for BottomSheetBehavior's private settling tracker: settleTo posts
// app.measurement.ActionRunnable kind 3 on the sheet's next animation frame.
package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.measurement.ActionRunnable;

public final class SettleRunnable {
    public final BottomSheetBehavior<?> behavior;
    public final View view;
    public boolean posted;
    public int targetState;
    private final ActionRunnable runnable = new ActionRunnable(3, this);

    public SettleRunnable(BottomSheetBehavior<?> behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            ViewCompat.postOnAnimation(view, runnable);
            posted = true;
        }
    }
}
