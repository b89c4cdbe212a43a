/*
 * Binding for the main activity layout. inflate builds the drawer root, and the constructor looks
 * up the app bar, the main content and the navigation view under it, binding the two included
 * layouts through their own binding classes.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sergiocruz.MatematicaPro.R;

/** View binding of layout activity_main (written by hand: there is no binding generator here). */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarMainBinding appBar;
    public final ContentMainBinding includedMain;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        // The app_bar view must be a Toolbar, because AppBarMainBinding.bind casts it.
        this.appBar = AppBarMainBinding.bind(root.findViewById(R.id.app_bar));
        this.includedMain = ContentMainBinding.bind(root.findViewById(R.id.included_main));
        this.navView = root.findViewById(R.id.nav_view);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /**
     * Inflated without a parent; the caller attaches getRoot().
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
