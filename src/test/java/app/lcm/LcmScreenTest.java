/*
 * Robolectric tests of the LCM screen via ScreenDriver. One checks results for two and three
 * inputs, the explanation text and the error on an empty field. The other opens the explanation of
 * a slow input and tracks the percentage shown in the link text. The progress test cancels the
 * AsyncTask itself, since it may still be running at the deadline.
 */
package app.lcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.calc.CalculatorFragment;

@RunWith(RobolectricTestRunner.class)
public class LcmScreenTest {

    @Test
    public void calculatesTheLcmAndExplainsIt() {
        ScreenDriver screen = new ScreenDriver(R.id.nav_mmc);
        assertEquals("LCM(4, 6)=\n12", screen.calculate("4", "6"));
        // Adds the third input field, which the three-number calculation needs for mmc_num_3.
        screen.click(R.id.button_add_mmc);
        assertEquals("LCM(3, 4, 5)=\n60", screen.calculate("3", "4", "5"));
        String explanation = screen.explain();
        assertTrue(explanation, explanation.contains("3=3\n4=22\n5=5"));

        // Clearing the second field and clicking Calculate must set an error on that field.
        screen.field(R.id.mmc_num_2).setText("");
        screen.click(R.id.button_calc_mmc);
        assertNotNull(screen.field(R.id.mmc_num_2).getError());
    }

    @Test
    public void explanationProgressShowsTheFractionDone() throws InterruptedException {
        ScreenDriver screen = new ScreenDriver(R.id.nav_mmc);
        // A prime near 10^15 is trial-divided up to its square root: long enough for progress ticks.
        screen.calculate(BigInteger.TEN.pow(15).nextProbablePrime().toString(), "2");
        TextView link = screen.history().getChildAt(0).findViewById(R.id.explainLink);
        link.performClick();
        // The first AsyncTask in the fragment's extraViews map is taken as the explanation task
        // the click started.
        AsyncTask task = ((CalculatorFragment) screen.activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame)).extraViews.values().iterator().next();
        int most = 0;
        long end = System.currentTimeMillis() + 60_000;
        // The loop ends on 2% or more shown, the task finishing, or 60 s. Each round advances the
        // looper clock one second so progress updates are delivered.
        while (most < 2 && task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one progress tick
            Matcher percent = Pattern.compile("(\\d+)%").matcher(link.getText());
            // Keeps the highest percentage seen in the link text; for example, "1%" then "3%"
            // leaves most at 3.
            if (percent.find()) most = Math.max(most, Integer.parseInt(percent.group(1)));
            Thread.sleep(100);
        }
        // Cancelling stops the long trial division so it does not outlive the test.
        task.cancel(true);
        assertTrue("most progress shown: " + most + "%", most >= 2);
    }
}
