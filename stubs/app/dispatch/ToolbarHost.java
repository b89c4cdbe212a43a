// Stands in for AppCompat's ToolbarActionBar internals: the decor toolbar (its toolbar's menu view)
// and the window callback that opens and closes the action bar panel.
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public ToolbarViews a;
    }

    public static class ToolbarViews {
        public ActionMenuView s;
    }
}
