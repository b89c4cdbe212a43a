// Stands in for the package-private BottomSheetBehavior members that the optimiser made public
// (viewDragHelper, setStateInternal): the bottom sheet's settle runnable uses them.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BottomSheetInternals {
    private BottomSheetInternals() {}

    public static ViewDragHelper viewDragHelper(BottomSheetBehavior<?> behavior) { return behavior.viewDragHelper; }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) { behavior.setStateInternal(state); }
}
