package callbacks;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;
import com.sergiocruz.matematica.activity.MainActivity;

import app.dispatch.MultiHandler;

/**
 * The activity's drawer listener: MultiHandler reads target to reach the activity.
 */
public final class DeferredAction implements NavigationView.OnNavigationItemSelectedListener {
    public final Object target;

    public DeferredAction(Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        NavigationView navView = ((MainActivity) target).binding.navView;
        return new MultiHandler(1, navView).onMenuItemSelected((MenuBuilder) navView.getMenu(), item);
    }
}
