/*
 * Robolectric tests of the primality screen. The first calculates 97 and 91 and opens the
 * factorize link on the 91 card. It then edits the stored HistoryDataClass row to star it and flip
 * its result flag, recalculates 91, and checks that the new write restores the flag while keeping
 * the star and the stored factorization. The second factorizes a product of two primes near 10^8
 * and checks that the card's progress bar grows. The waitFor helper polls up to 100 times with 100
 * ms sleeps, then asserts the condition.
 */
package app.primality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;
import com.sergiocruz.matematica.database.LocalDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.calc.PrimalityFragment;

@RunWith(RobolectricTestRunner.class)
public class PrimalityScreenTest {
    @Test
    public void primeAndCompositeCardsAndTheFactorizeLink() throws Exception {
        MainActivity activity = open();
        ViewGroup history = activity.findViewById(R.id.history);

        calculate(activity, "97");
        waitFor(() -> history.getChildCount() == 1);
        // The top text has a space before its line break.
        assertEquals("97 \n is a prime number", text(history.getChildAt(0), R.id.textViewTop));

        calculate(activity, "91");
        waitFor(() -> history.getChildCount() == 2);
        View card = history.getChildAt(0);
        assertEquals("91 \n is not a prime number", text(card, R.id.textViewTop));

        card.findViewById(R.id.fatorizeLink).performClick();
        // The factorization runs in the background, and its title shows once the result is in.
        waitFor(() -> card.findViewById(R.id.explainTitle).isShown());
        assertEquals("91 = 7 × 13", text(card, R.id.explainTitle));
        assertTrue(text(card, R.id.explainFootnote).endsWith("7 × 13"));

        // Starred, 91 keeps its star and stored factorization when calculated again. The stored
        // flag is set to "prime" here only so that the new write can be seen.
        SupportSQLiteDatabase db = LocalDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
        // The edit below must start from a row that already holds the factorization.
        waitFor(() -> row(db).contains("7 × 13"));
        // The replace() call turns "result":false into "result":true inside the stored JSON, and
        // favorite = 1 stars the row.
        db.execSQL("UPDATE HistoryDataClass SET favorite = 1, content = replace(content, '\"result\":false', '\"result\":true') WHERE primary_key = '91'");
        calculate(activity, "91");
        waitFor(() -> history.getChildCount() == 3);
        // The row() helper puts favorite before content, so "1 {\"result\":false" means still
        // starred and the result written as false again.
        waitFor(() -> row(db).startsWith("1 {\"result\":false"));
        // The factorization text from the earlier explanation is still in the content.
        assertTrue(row(db), row(db).contains("7 × 13"));
        db.execSQL("UPDATE HistoryDataClass SET favorite = 0 WHERE primary_key = '91'"); // the database outlives the test
    }

    @Test
    public void factorizeProgressBarShowsTheFractionDone() throws Exception {
        MainActivity activity = open();
        ViewGroup history = activity.findViewById(R.id.history);
        // Two primes near 10^8: trial division runs up to the smaller one, long enough for ticks.
        BigInteger p = BigInteger.TEN.pow(8).nextProbablePrime();
        calculate(activity, p.multiply(p.nextProbablePrime()).toString());
        waitFor(() -> history.getChildCount() == 1);
        View card = history.getChildAt(0);
        card.findViewById(R.id.fatorizeLink).performClick();
        // The first AsyncTask in the fragment's extraViews map is taken as the factorization task
        // the link started.
        AsyncTask<?, ?, ?> task = ((PrimalityFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame)).extraViews.values().iterator().next();
        View bar = card.findViewById(R.id.progressBar);
        // Polls for up to 60 s. The loop ends once the bar is wider than a twentieth of the card
        // or the task finishes.
        long end = System.currentTimeMillis() + 60_000;
        // Ratio 100 times too small, the bar would stay under a hundredth of the card.
        while (bar.getLayoutParams().width * 20 <= card.getWidth() && task.getStatus() != AsyncTask.Status.FINISHED
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // one progress tick
            Thread.sleep(100);
        }
        // Cancelling stops the trial division so it does not keep running after the test.
        task.cancel(true);
        // For example, a 1000-px card needs a bar wider than 50 px.
        assertTrue(bar.getLayoutParams().width + " of " + card.getWidth(), bar.getLayoutParams().width * 20 > card.getWidth());
    }

    /** MainActivity with the Primality screen opened from the drawer. */
    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_primality, 0);
        idle();
        return activity;
    }

    /**
     * Returns favorite and content joined by a space, or an empty string when no row for 91
     * exists.
     */
    private static String row(SupportSQLiteDatabase db) {
        try (Cursor c = db.query("SELECT favorite, content FROM HistoryDataClass WHERE primary_key = '91'")) {
            return c.moveToFirst() ? c.getInt(0) + " " + c.getString(1) : "";
        }
    }

    private static void calculate(MainActivity activity, String number) {
        ((TextView) activity.findViewById(R.id.inputEditText)).setText(number);
        activity.findViewById(R.id.calculateButton).performClick();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * The condition is checked before each round, so one that already holds returns without
     * sleeping. The final idle and assert fail the test after about 10 s.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
