/*
 * Checks that settings changed while the multiples screen is open reach that screen when the user
 * returns to it by back press. The test calculates once with default settings, then on the
 * settings screen sets the history size to 1, turns on brute force and toggles the performance
 * switch. After going back it calculates again and expects a single card with no performance line.
 * calculate waits on a card whose text starts with the new number, so a stale card is not read.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.MultiplesFragment;
import app.calc.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Test
    public void changesReachTheOpenScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(R.id.nav_multiplos);
        calculate("7");
        // With the settings untouched, the card shows its performance text.
        assertEquals(View.VISIBLE, card().findViewById(R.id.textViewPerformance).getVisibility());

        open(R.id.nav_settings);
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        ListPreference size = settings.findPreference(activity.getString(R.string.pref_key_history_size));
        // callChangeListener returns false when a listener rejects the value, and the value is
        // stored only when the listener accepts, as with a user's choice; calling setValue alone
        // would skip the listener.
        if (size.callChangeListener("1")) size.setValue("1");
        assertEquals("1", size.getSummary().toString());
        SwitchPreferenceCompat brute = settings.findPreference(activity.getString(R.string.pref_key_brute_force));
        SwitchPreferenceCompat prob = settings.findPreference(activity.getString(R.string.pref_key_probabilistic));
        brute.performClick();
        assertTrue(brute.isChecked());
        // Brute force and probabilistic cannot both be on: checking one leaves the other off.
        assertFalse(prob.isChecked());
        ((SwitchPreferenceCompat) settings.findPreference(activity.getString(R.string.pref_key_show_performance))).performClick();

        // Back leaves settings and returns to the multiples screen, which must now show the new
        // settings.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MultiplesFragment);
        calculate("8");
        // With a history size of 1, the second calculation leaves one card, not two.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.history)).getChildCount());
        assertEquals(View.GONE, card().findViewById(R.id.textViewPerformance).getVisibility());
    }

    private void open(int item) {
        activity.binding.navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View card() {
        return ((LinearLayout) activity.findViewById(R.id.history)).getChildAt(0);
    }

    private void calculate(String number) {
        ((EditText) activity.findViewById(R.id.editNumMultiplos)).setText(number);
        activity.findViewById(R.id.button_calc_multiplos).performClick();
        // The deadline is 10_000_000_000 ns, ten seconds from the click.
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // card() is null while the history is empty. The prefix check tells the new card from
            // the old one: for "8" the text must start with "{0, 8", while the earlier card starts
            // with "{0, 7".
            if (card() != null && ((TextView) card().findViewById(R.id.textViewMultiplos)).getText().toString().startsWith("{0, " + number)) return;
            // An interrupt ends the wait early and falls through to the timeout error.
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        throw new AssertionError("timed out");
    }
}
