/*
 * Drives MainActivity's primorial screen under Robolectric by opening it from the drawer, typing a
 * number, clicking calculate and reading the newest history card. Results arrive from background
 * work, so calc and poll keep running the main looper with short sleeps until the expected number
 * of cards exists. The test checks two fresh results, then a repeated input that must reuse the
 * fragment's stored AsyncTask rather than start another. It then checks that zero gives a toast
 * and no card, and that a cancelled long run ends with a red note.
 */
package app.primorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.calc.PrimorialFragment;

@RunWith(RobolectricTestRunner.class)
public class PrimorialScreenTest {
    private MainActivity activity;

    @Test
    public void computesShowsAgainFromTheDatabaseAndRefusesZero() throws Exception {
        // setup() drives the activity through create, start and resume; the idle that follows runs
        // what those steps posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_primorial, 0);
        idle();

        // 5# is the product of the primes up to 5, 2·3·5 = 30; the card count is 1 because this is
        // the first calculation.
        assertEquals("5#=\n30", calc("5", 1));
        // 10# = 2·3·5·7 = 210, and the second card goes on top, which is the one top() reads.
        assertEquals("10#=\n210", calc("10", 2));
        AsyncTask task = fragment().task; // 5 again comes from the database: no new task
        // The repeat still adds a third card, so the result is read from that new card.
        assertEquals("5#=\n30", calc("5", 3));
        assertSame(task, fragment().task);

        // Zero must add no card: the count stays 3, and poll returns at once because the condition
        // already holds.
        calc("0", 3);
        assertEquals(activity.getString(R.string.zeroPrimorial), ShadowToast.getTextOfLatestToast());

        // A long run, cancelled and confirmed, shows the product so far with a red incomplete note.
        ((EditText) activity.findViewById(R.id.inputEditText)).setText("100000000");
        activity.findViewById(R.id.button_calc_primorial).performClick();
        // Cancel is clicked only once the task is running, so the cancel reaches a live task and
        // not a finished one.
        poll(() -> fragment().task.getStatus() == AsyncTask.Status.RUNNING);
        activity.findViewById(R.id.cancelButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String note = activity.getString(R.string.incomplete_calc);
        // The partial product is written asynchronously, so the text is polled until the card for
        // this input appears.
        poll(() -> top().getText().toString().startsWith("100000000#="));
        Spanned text = (Spanned) top().getText();
        assertTrue(text.toString(), text.toString().endsWith("\n" + note));
        // Only spans lying within the trailing note are fetched; red[0] fails with an index error
        // if the note carries no colour span.
        ForegroundColorSpan[] red = text.getSpans(text.length() - note.length(), text.length(), ForegroundColorSpan.class);
        // 0xffff0000 is fully opaque red in ARGB form.
        assertEquals(0xffff0000, red[0].getForegroundColor());
    }

    private PrimorialFragment fragment() {
        return (PrimorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * Returns the top card's text after exactly cards cards exist; cards is the expected total,
     * not the number added by this call.
     */
    private String calc(String n, int cards) throws Exception {
        ((EditText) activity.findViewById(R.id.inputEditText)).setText(n);
        activity.findViewById(R.id.button_calc_primorial).performClick();
        LinearLayout history = activity.findViewById(R.id.history);
        poll(() -> history.getChildCount() >= cards);
        // After the count is reached, one more idle runs any updates still queued for the card
        // before its text is read.
        idle();
        // An exact count, so a calculation that added a second card would fail here.
        assertEquals(cards, history.getChildCount());
        return top().getText().toString();
    }

    /** The newest card's result text. */
    private TextView top() {
        return ((LinearLayout) activity.findViewById(R.id.history)).getChildAt(0).findViewById(R.id.textViewTop);
    }

    /** Runs the main looper until done holds, for up to ten seconds. */
    private static void poll(BooleanSupplier done) throws InterruptedException {
        // A timeout does not fail in this method; the caller's following assertion does.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
