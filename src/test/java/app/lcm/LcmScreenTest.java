package app.lcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sergiocruz.MatematicaPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LcmScreenTest {

    @Test
    public void calculatesTheLcmAndExplainsIt() {
        ScreenDriver screen = new ScreenDriver(R.id.nav_mmc);
        assertEquals("LCM(4, 6)=\n12", screen.calculate("4", "6"));
        screen.click(R.id.button_add_mmc);
        assertEquals("LCM(3, 4, 5)=\n60", screen.calculate("3", "4", "5"));
        String explanation = screen.explain();
        assertTrue(explanation, explanation.contains("3=3\n4=22\n5=5"));

        screen.field(R.id.mmc_num_2).setText("");
        screen.click(R.id.button_calc_mmc);
        assertNotNull(screen.field(R.id.mmc_num_2).getError());
    }
}
