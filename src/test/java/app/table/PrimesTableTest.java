/*
 * Opens the primes table under Robolectric, asks for the range 1 to 30, and reads the grid's cells
 * after laying the RecyclerView out by hand. By default all 30 numbers are listed and the ten
 * primes are highlighted by card colour. After the primes switch is clicked, the listed cells are
 * exactly those primes. cells() identifies a highlight only by an exact match of the card
 * background colour.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrimesTableTest {
    /**
     * The ten primes from 1 to 30, in the form List.toString gives.
     */
    private static final String PRIMES = "[2, 3, 5, 7, 11, 13, 17, 19, 23, 29]";

    @Test
    public void rangeOneToThirtyHighlightsThePrimesAndListsThemAlone() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_prime_table, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.inputMin)).setText("1");
        ((EditText) activity.findViewById(R.id.inputMax)).setText("30");
        activity.findViewById(R.id.button_calc_primes).performClick();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Waits until the adapter has any items, for up to 100 rounds of 100 ms; the counts are
        // asserted afterwards.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 1 to 30 inclusive gives 30 items.
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(PRIMES, cells(grid, true).toString());
        assertEquals(30, cells(grid, false).size());

        // With the switch on, the grid lists only the primes, so the unfiltered read equals the
        // prime list.
        activity.findViewById(R.id.switchPrimes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PRIMES, cells(grid, false).toString());
    }

    /** The grid's numbers: the highlighted ones, or all of them. */
    private static List<Integer> cells(RecyclerView grid, boolean highlightedOnly) {
        // RecyclerView creates child views only during layout, and only as many as fit. The
        // oversized 1000x10000 area lets all 30 cards exist as children, so getChildCount covers
        // the whole range.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 10000);
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            CardView card = (CardView) grid.getChildAt(i);
            // A card counts as highlighted only when its default background colour equals this
            // exact value; any other colour counts as plain.
            boolean highlighted = card.getCardBackgroundColor().getDefaultColor() == Color.parseColor("#9769bc4d");
            if (highlighted || !highlightedOnly) {
                // The cell text must parse as an integer, or Integer.valueOf throws
                // NumberFormatException.
                numbers.add(Integer.valueOf(((TextView) card.findViewById(R.id.textViewItem)).getText().toString()));
            }
        }
        return numbers;
    }
}
