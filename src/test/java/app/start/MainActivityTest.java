/*
 * Starts MainActivity under Robolectric and checks that it opens on the home screen, that the
 * drawer holds twelve items in a fixed order, and that each of the first nine items shows its
 * fragment in the frame. Each shown screen's title must appear in the toolbar, and
 * currentMenuIndex must match the item's position.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.BaseHistoryFragment;
import app.calc.DivisorsFragment;
import app.calc.BaseCalcFragment;
import app.calc.GcdFragment;
import app.calc.HomeFragment;
import app.calc.MmcFragment;
import app.calc.MultiplesFragment;
import app.calc.PrimalityFragment;
import app.calc.PrimesTableFragment;
import app.calc.PrimorialFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Drawer item ids in menu order; the last three have no entry in SCREENS and are only checked
     * for order.
     */
    private static final int[] ITEMS = {R.id.nav_home, R.id.nav_primality, R.id.nav_mmc, R.id.nav_mdc,
            R.id.nav_fatorizar, R.id.nav_divisores, R.id.nav_prime_table, R.id.nav_multiplos, R.id.nav_primorial,
            R.id.nav_settings, R.id.nav_about, R.id.nav_send};
    /**
     * Screen classes for ITEMS[0] to ITEMS[8], by index; nav_fatorizar, at index 4, maps to
     * BaseCalcFragment.
     */
    private static final Class<?>[] SCREENS = {HomeFragment.class, PrimalityFragment.class, MmcFragment.class,
            GcdFragment.class, BaseCalcFragment.class, DivisorsFragment.class, PrimesTableFragment.class,
            MultiplesFragment.class, PrimorialFragment.class};

    @Test
    public void startsOnHomeAndTheDrawerOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertScreen(activity, HomeFragment.class);

        Menu menu = activity.binding.navView.getMenu();
        assertEquals(12, menu.size());
        for (int i = 0; i < ITEMS.length; i++) {
            assertEquals(ITEMS[i], menu.getItem(i).getItemId());
        }
        // Starts at 1 because index 0, home, was already checked after launch.
        for (int i = 1; i < SCREENS.length; i++) {
            menu.performIdentifierAction(ITEMS[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertScreen(activity, SCREENS[i]);
            // currentMenuIndex must equal the item's position in the menu, e.g. 8 after opening
            // nav_primorial.
            assertEquals(i, activity.currentMenuIndex());
        }
    }

    private static void assertScreen(MainActivity activity, Class<?> screen) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(screen, shown.getClass());
        // Each screen in SCREENS must be a BaseHistoryFragment, or the cast throws; the toolbar
        // must show that fragment's title string.
        assertEquals(activity.getString(((BaseHistoryFragment) shown).getTitleResId()),
                activity.binding.appBar.toolbarTitle.getText().toString());
    }
}
