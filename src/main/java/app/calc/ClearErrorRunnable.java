/*
 * A Runnable that removes the error indicator from one EditText.
 */
package app.calc;

import android.widget.EditText;
import android.widget.TextView;

public final class ClearErrorRunnable implements Runnable {
    public final int mode;
    public final EditText field;

    @Override
    public final void run() {
        int mode = this.mode;
        TextView textView = field;
        // Both branches call setError(null), so the mode value has no effect on the outcome.
        switch (mode) {
            case 0:
                textView.setError(null);
                return;
            default:
                textView.setError(null);
                return;
        }
    }

    public ClearErrorRunnable(EditText editText, int mode) {
        this.mode = mode;
        this.field = editText;
    }
}
