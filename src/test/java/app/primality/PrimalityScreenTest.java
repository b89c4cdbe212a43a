package app.primality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PrimalityScreenTest {
    @Test
    public void primeAndCompositeCardsAndTheFactorizeLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_primality, 0);
        idle();
        ViewGroup history = activity.findViewById(R.id.history);

        calculate(activity, "97");
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("97 \n is a prime number", text(history.getChildAt(0), R.id.textViewTop));

        calculate(activity, "91");
        waitFor(() -> history.getChildCount() == 2);
        View card = history.getChildAt(0);
        assertEquals("91 \n is not a prime number", text(card, R.id.textViewTop));

        card.findViewById(R.id.fatorizeLink).performClick();
        waitFor(() -> card.findViewById(R.id.explainTitle).isShown());
        assertEquals("91 = 7 × 13", text(card, R.id.explainTitle));
        assertTrue(text(card, R.id.explainFootnote).endsWith("7 × 13"));
    }

    private static void calculate(MainActivity activity, String number) {
        ((TextView) activity.findViewById(R.id.inputEditText)).setText(number);
        activity.findViewById(R.id.calculateButton).performClick();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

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
