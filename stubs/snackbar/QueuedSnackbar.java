// Stand-in for Material SnackbarManager.SnackbarRecord (package-private there).
package snackbar;

import java.lang.ref.WeakReference;

/**
 * Unlike the library's SnackbarRecord, this record has no paused flag, so its timeout cannot be
 * paused.
 */
public final class QueuedSnackbar {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public QueuedSnackbar(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
