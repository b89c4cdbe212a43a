// Top-level functions that the optimiser merged into one class: R is kotlin.math.roundToInt, b is
// Job.cancel(); B (hide the keyboard) and q (ask before cancelling a calculation) are the app's own.
package n5;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.sergiocruz.MatematicaPro.R;

import app.tasks.DialogButtonListener;

public final class q0_2 {
    private q0_2() {}

    public static int R(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static void b(kotlinx.coroutines.Job job) { job.cancel((java.util.concurrent.CancellationException) null); }

    public static void B(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Yes runs the screen's CancelListener.onCancel() (DialogButtonListener's default kind).
    public static void q(Context context, int titleRes, Object cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(R.string.cancel_calculation)
                .setPositiveButton(android.R.string.ok, new DialogButtonListener(3, cancelListener))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
