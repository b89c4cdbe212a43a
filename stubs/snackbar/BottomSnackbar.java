// Stand-in for Material Snackbar's internal fields (BaseTransientBottomBar's view, duration,
// accessibilityManager, managerCallback), on Material's real BaseTransientBottomBar: the queue
// (SnackbarQueue) times it, the real bar shows and dismisses it.
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class BottomSnackbar extends BaseTransientBottomBar<BottomSnackbar> {
    public static final int[] CONTENT_STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback;
    public int duration;
    public boolean hasAction;

    public BottomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        super(context, parent, content, contentCallback);
        view = (FrameLayout) getView();
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        managerCallback = new SnackbarCallback() {
            @Override
            public void show() {
                // The queue's timeout dismisses it.
                setDuration(LENGTH_INDEFINITE);
                BottomSnackbar.this.show();
            }

            @Override
            public void dismiss(int event) {
                dispatchDismiss(event);
            }
        };
    }

    @Override
    public void dismiss() {
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            // The event passed is 1, which Material names DISMISS_EVENT_ACTION, while the
            // library's dismiss() reports DISMISS_EVENT_MANUAL (3).
            if (queue.isCurrent(managerCallback)) queue.cancel(queue.current, 1);
            else managerCallback.dismiss(1);
        }
    }
}
