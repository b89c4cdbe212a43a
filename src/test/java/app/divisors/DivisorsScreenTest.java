/*
 * Robolectric test of the divisors screen, opened through MainActivity's drawer. Each calc call
 * types a number, clicks Calculate, waits for the expected total card count and returns the newest
 * card's top text. Cards accumulate across the four calls, so the order of inputs matters. The
 * repeated 13 must come from the database without starting a new calculation task.
 */
package app.divisors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.DivisorsFragment;

@RunWith(RobolectricTestRunner.class)
public class DivisorsScreenTest {
    @Test
    public void listsDivisorsMarksPrimesHintsZeroAndReusesStoredResults() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.binding.navView.getMenu().performIdentifierAction(R.id.nav_divisores, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DivisorsFragment f = (DivisorsFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame);

        assertEquals("12 has 6 divisors:\n{1, 2, 3, 4, 6, 12}", calc(f, "12", 1));
        assertTrue(calc(f, "13", 2).endsWith("\n" + f.getString(R.string._numero_primo)));
        // Zero yields a fixed message string instead of a divisor list.
        assertEquals(f.getString(R.string.zero_no_divisores), calc(f, "0", 3));
        AsyncTask<?, ?, ?> task = f.calculationTask; // 13 again comes from the database: no new task
        calc(f, "13", 4);
        assertSame(task, f.calculationTask);
        // The newest card, holding the repeated 13, must carry a ForegroundColorSpan. The first
        // span's color is checked against an exact ARGB value.
        Spanned note = (Spanned) ((TextView) f.getHistoryView().getChildAt(0).findViewById(R.id.textViewTop)).getText();
        assertEquals(0xff29712d, note.getSpans(0, note.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    /**
     * The cards argument is the total count expected after this call, not a delta.
     */
    private static String calc(DivisorsFragment f, String input, int cards) throws Exception {
        ((EditText) f.requireView().findViewById(R.id.inputEditText)).setText(input);
        f.requireView().findViewById(R.id.calculateButton).performClick();
        ViewGroup history = f.getHistoryView();
        // Up to 100 rounds of draining the main looper and sleeping 100 ms, about 10 s in all,
        // give the background calculation time to post its card.
        for (int i = 0; i < 100 && history.getChildCount() < cards; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(cards, history.getChildCount());
        View card = history.getChildAt(0);
        TextView top = card.findViewById(R.id.textViewTop);
        // A card without textViewTop falls back to its first child, which must then be a TextView.
        return (top != null ? top : (TextView) ((ViewGroup) card).getChildAt(0)).getText().toString();
    }
}
