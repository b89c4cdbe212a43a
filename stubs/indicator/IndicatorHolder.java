// Stand-in for an unidentified library view holder whose indicator drawable jumps to its end state.
package indicator;

import android.graphics.drawable.Drawable;

public class IndicatorHolder {
    public Drawable indicator;
}
