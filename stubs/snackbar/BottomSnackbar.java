// Stand-in for Material Snackbar's internals (BaseTransientBottomBar fields): a frame holding the
// content, added at the bottom of the parent when shown and removed when dismissed.
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class BottomSnackbar {
    public static final int[] CONTENT_STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback;
    public int duration;
    public boolean hasAction;

    public BottomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        managerCallback = new SnackbarCallback() {
            @Override
            public void show() {
                view.post(() -> {
                    if (view.getParent() == null) {
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                        BottomSnackbar.this.parent.addView(view, lp);
                    }
                });
            }

            @Override
            public void dismiss(int event) {
                view.post(() -> BottomSnackbar.this.parent.removeView(view));
            }
        };
    }

    public void dismiss() {
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(managerCallback)) queue.cancel(queue.current, 1);
            else managerCallback.dismiss(1);
        }
    }
}
