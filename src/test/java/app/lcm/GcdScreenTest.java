/*
 * Drives the GCD screen through ScreenDriver. Two calculations check each card's result text. The
 * explanation for 12 and 18 must list both factorizations and the common factors 2×3.
 */
package app.lcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sergiocruz.MatematicaPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GcdScreenTest {

    @Test
    public void calculatesTheGcdAndExplainsIt() {
        ScreenDriver screen = new ScreenDriver(R.id.nav_mdc);
        assertEquals("GCD(7, 13)=\n1", screen.calculate("7", "13"));
        assertEquals("GCD(12, 18)=\n6", screen.calculate("12", "18"));
        String explanation = screen.explain();
        assertTrue(explanation, explanation.contains("12=22×3\n18=2×32\n") && explanation.contains("\n2×3\n"));
    }
}
