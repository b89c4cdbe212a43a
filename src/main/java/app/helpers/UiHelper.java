package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sergiocruz.MatematicaPro.R;

import app.tasks.DialogButtonListener;

/**
 * Small UI helpers of the calculator screens.
 */
public final class UiHelper {
    private UiHelper() {}

    /** Cancels task if it is running, with a toast; true when it was cancelled. */
    public static boolean cancelTask(AsyncTask task, Context context) {
        // Only a RUNNING task is cancelled. A pending or finished one returns false and shows no
        // toast.
        if (task == null || task.getStatus() != AsyncTask.Status.RUNNING) return false;
        // True also interrupts the worker thread; the loops still stop at their own isCancelled
        // checks.
        task.cancel(true);
        // The task is cancelled even with a null context; only the toast is skipped.
        if (context != null) showToast(context, context.getString(R.string.canceled_op), 0, 12);
        return true;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so there is always a window token
        // to pass.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Yes runs the screen's CancelListener.onCancel() (DialogButtonListener's default kind).
    public static void confirmCancel(Context context, int titleRes, Object cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(R.string.cancel_calculation)
                .setPositiveButton(android.R.string.ok, new DialogButtonListener(3, cancelListener))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A centred short toast; level and the Kotlin default mask only pick defaults. */
    public static void showToast(Context context, String text, int level, int mask) {
        if (context == null) return;
        // level and mask are not read: every toast here is short and centred.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
