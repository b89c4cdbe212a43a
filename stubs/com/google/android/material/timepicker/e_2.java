// Stand-in for an unidentified Material timepicker internal whose m() refreshes its state.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
