/*
 * Robolectric test of the options-menu actions on the multiples screen, run in a fixed order. It
 * calculates 7, saves all to the database so the card is starred, calculates 5, shares the
 * history, clears it, then shows favorites. After clearing, only key 7 remains in
 * HistoryDataClass, and showing favorites brings its card back. Each step drains the main looper
 * and polls a condition for up to 10 s.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;
import com.sergiocruz.matematica.database.LocalDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryMenuTest {
    private MainActivity activity;

    @Test
    public void clearKeepsTheStarredRowWhichFavoritesBringBack() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_multiplos, 0);
        shadowOf(Looper.getMainLooper()).idle();

        calculate("7", 1);
        menu(R.id.action_save_all_to_db);
        // Visibility 0 is View.VISIBLE; the star appearing means the save-all write has reached
        // the card.
        waitFor(() -> history().getChildAt(0).findViewById(R.id.image_star).getVisibility() == 0);
        calculate("5", 2);

        menu(R.id.action_share_history);
        // Sharing starts a chooser whose wrapped intent carries the whole history as EXTRA_TEXT,
        // with both cards included.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("{0, 5, 10, 15") && text.contains("{0, 7, 14, 21"));

        menu(R.id.action_clear_all_history);
        // The cards disappear at once, while the database deletion is waited for below.
        assertEquals(0, history().getChildCount());
        // Only the starred 7 survives; the unstarred 5 is deleted.
        waitFor(() -> "7".equals(keys()));

        menu(R.id.action_show_favorites);
        waitFor(() -> history().getChildCount() == 1);
        // The restored card shows the first ten multiples of 7, starting at 0, then an ellipsis.
        assertEquals("{0, 7, 14, 21, 28, 35, 42, 49, 56, 63, ...}", cardText());
    }

    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cards argument is the total card count expected afterwards.
     */
    private void calculate(String number, int cards) {
        ((EditText) activity.findViewById(R.id.editNumMultiplos)).setText(number);
        activity.findViewById(R.id.button_calc_multiplos).performClick();
        waitFor(() -> history().getChildCount() == cards);
    }

    private LinearLayout history() {
        return activity.findViewById(R.id.history);
    }

    private String cardText() {
        return ((TextView) history().getChildAt(0).findViewById(R.id.textViewMultiplos)).getText().toString();
    }

    /**
     * Joins the stored keys for MultiplesFragment with commas, for example "5,7", in whatever
     * order the query returns them.
     */
    private String keys() {
        StringBuilder keys = new StringBuilder();
        try (Cursor c = LocalDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT primary_key FROM HistoryDataClass WHERE operation = 'MultiplesFragment'")) {
            while (c.moveToNext()) keys.append(keys.length() > 0 ? "," : "").append(c.getString(0));
        }
        return keys.toString();
    }

    /**
     * Throws AssertionError after about 10 s if done never holds. An interrupted sleep stops the
     * wait early and also throws.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        throw new AssertionError("timed out");
    }
}
