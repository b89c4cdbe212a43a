package app.lcm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.robolectric.Robolectric;

/** Drives the LCM/GCD screen as a user would: opens it from the drawer, types, clicks, waits. */
final class ScreenDriver {
    /**
     * Each driver builds its own activity, so screens do not share views.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    ScreenDriver(int drawerItem) {
        activity.binding.navView.getMenu().performIdentifierAction(drawerItem, 0);
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    EditText field(int id) {
        return activity.findViewById(id);
    }

    LinearLayout history() {
        return activity.findViewById(R.id.history);
    }

    /** Types the numbers into the first fields, presses Calculate and reads the new card's top text. */
    String calculate(String... numbers) {
        // Only three fields; a fourth number would index past the array.
        int[] fields = {R.id.mmc_num_1, R.id.mmc_num_2, R.id.mmc_num_3};
        for (int i = 0; i < numbers.length; i++) field(fields[i]).setText(numbers[i]);
        int cards = history().getChildCount();
        click(R.id.button_calc_mmc);
        long end = System.currentTimeMillis() + 10_000;
        while (history().getChildCount() == cards && System.currentTimeMillis() < end) idle();
        return ((TextView) history().getChildAt(0).findViewById(R.id.textViewTop)).getText().toString();
    }

    /** Opens the newest card's explanation and waits for its text. */
    String explain() {
        history().getChildAt(0).findViewById(R.id.explainLink).performClick();
        TextView text = history().getChildAt(0).findViewById(R.id.explainText);
        long end = System.currentTimeMillis() + 10_000;
        while (text.getText().length() == 0 && System.currentTimeMillis() < end) idle();
        return text.getText().toString();
    }

    /**
     * The short sleep gives background work time between looper drains; callers need not declare
     * InterruptedException, so an interrupt becomes an AssertionError.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
