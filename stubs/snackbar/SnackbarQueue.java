// Stand-in for Material SnackbarManager (package-private there): one snackbar shows at a time, each
// dismissed after its duration (-1 short, 0 long, -2 never, else milliseconds).
package snackbar;

import android.os.Handler;
import android.os.Looper;

public final class SnackbarQueue {
    private static SnackbarQueue instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public QueuedSnackbar current;
    public QueuedSnackbar next;

    public static SnackbarQueue getInstance() {
        if (instance == null) instance = new SnackbarQueue();
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void scheduleTimeout(QueuedSnackbar record) {
        if (record.duration == -2) return;
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (current == record || next == record) cancel(record, 2);
            }
        }, record, android.os.SystemClock.uptimeMillis() + millis);
    }

    /** Dismisses the record's snackbar; false when it is gone already. */
    public boolean cancel(QueuedSnackbar record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) return false;
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        // In this stub, cancel clears current and shows the next snackbar at once. SnackbarManager
        // waits for the bar to report its dismissal before it does that.
        if (record == current) {
            current = null;
            if (next != null) showNext();
        }
        return true;
    }

    public void showNext() {
        if (next == null) return;
        current = next;
        next = null;
        SnackbarCallback callback = current.callback.get();
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        scheduleTimeout(current);
    }
}
