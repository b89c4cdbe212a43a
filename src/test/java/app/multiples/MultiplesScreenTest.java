/*
 * Robolectric test of the multiples screen. Input 7 gives the first ten multiples, the show-more
 * button appends the next ten on the same card, and 0 gives a card with only {0}. The calculate
 * helper waits for the total card count, and cardText reads the newest card at index 0.
 */
package app.multiples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplesScreenTest {
    private MainActivity activity;

    @Test
    public void listsMultiplesAndAppendsTheNextBatch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_multiplos, 0);
        shadowOf(Looper.getMainLooper()).idle();

        calculate("7", 1);
        assertEquals("{0, 7, 14, 21, 28, 35, 42, 49, 56, 63, ...}", cardText());
        String before = cardText();
        // Show more rewrites the existing card, so the wait compares text rather than card count.
        activity.findViewById(R.id.showMoreMultiplos).performClick();
        waitFor(() -> !cardText().equals(before));
        // Ten more multiples follow, 70 through 133, again ending with an ellipsis.
        assertEquals("{0, 7, 14, 21, 28, 35, 42, 49, 56, 63, 70, 77, 84, 91, 98, 105, 112, 119, 126, 133, ...}", cardText());

        calculate("0", 2);
        // Zero has a single multiple, so no ellipsis follows.
        assertEquals("{0}", cardText());
    }

    private void calculate(String number, int cards) {
        ((EditText) activity.findViewById(R.id.editNumMultiplos)).setText(number);
        activity.findViewById(R.id.button_calc_multiplos).performClick();
        waitFor(() -> ((LinearLayout) activity.findViewById(R.id.history)).getChildCount() == cards);
    }

    private String cardText() {
        LinearLayout history = activity.findViewById(R.id.history);
        return ((TextView) history.getChildAt(0).findViewById(R.id.textViewMultiplos)).getText().toString();
    }

    /**
     * Drains the looper, tests the condition and sleeps 20 ms, for up to 10 s. A timed-out or
     * interrupted wait throws AssertionError.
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
