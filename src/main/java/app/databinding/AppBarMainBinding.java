/*
 * Binding for the app bar, whose root view is itself the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sergiocruz.MatematicaPro.R;

/** View binding of layout app_bar_main. */
public final class AppBarMainBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private AppBarMainBinding(Toolbar toolbar, TextView toolbarTitle) {
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public static AppBarMainBinding bind(View root) {
        // The cast throws ClassCastException if the root is not a Toolbar; the title is looked up
        // inside it.
        return new AppBarMainBinding((Toolbar) root, root.findViewById(R.id.toolbar_title));
    }
}
