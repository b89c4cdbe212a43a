/*
 * Robolectric test of the factorization screen. The calculate helper types a number, clicks
 * Calculate, and waits for one more card and for the button to be enabled again, then returns the
 * newest card's top text. Editing the stored HistoryDataClass row for 360 in SQL and recalculating
 * shows that a repeated input is read from the database, not recomputed.
 */
package app.factorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;
import com.sergiocruz.matematica.database.LocalDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactorizationScreenTest {
    @Test
    public void factorsPrimesAndStoredResults() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_fatorizar, 0);
        idle();
        // New cards go in at index 0, which is the card calculate reads.
        ViewGroup history = activity.findViewById(R.id.history);

        assertEquals("360 = 2^3 × 3^2 × 5", calculate(activity, history, "360"));
        assertEquals("97 = 97", calculate(activity, history, "97"));

        // The stored result of 360 is what the screen shows the next time.
        LocalDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE HistoryDataClass SET content = replace(content, '2^3', 'two cubed') WHERE primary_key = '360'");
        // Only the stored content has "two cubed", so seeing it proves the card came from the
        // database row.
        assertEquals("360 = two cubed × 3^2 × 5", calculate(activity, history, "360"));
    }

    private static String calculate(MainActivity activity, ViewGroup history, String number) throws Exception {
        // Cards are counted before clicking, so the wait below ends as soon as one card is added.
        int cards = history.getChildCount();
        ((TextView) activity.findViewById(R.id.factorizeTextView)).setText(number);
        activity.findViewById(R.id.calculateButton).performClick();
        // About 10 s of looper drains and sleeps for the background result to arrive.
        for (int i = 0; i < 100 && history.getChildCount() == cards; i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
        // Wait until the calculate button is enabled again (the calculation has finished).
        for (int i = 0; i < 50 && !activity.findViewById(R.id.calculateButton).isEnabled(); i++) {
            idle();
            Thread.sleep(100);
        }
        // Exactly one new card per call; a duplicated card would fail here.
        assertEquals(cards + 1, history.getChildCount());
        return ((TextView) history.getChildAt(0).findViewById(R.id.textViewTop)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
