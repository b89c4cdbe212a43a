package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.sergiocruz.MatematicaPro.R;

/**
 * Small UI helpers of the calculator screens.
 */
public final class UiHelper {
    private UiHelper() {}

    /** Cancels task if it is running, with a toast; true when it was cancelled. */
    public static boolean cancelTask(AsyncTask task, Context context) {
        if (task == null || task.getStatus() != AsyncTask.Status.RUNNING) return false;
        task.cancel(true);
        if (context != null) showToast(context, context.getString(R.string.canceled_op), 0, 12);
        return true;
    }

    public static void hideKeyboard(Activity activity) {
        n5.q0_2.B(activity);
    }

    /** A centred short toast; level and the Kotlin default mask only pick defaults. */
    public static void showToast(Context context, String text, int level, int mask) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
