package app.calc;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;
import java.util.List;

import app.model.MdData;

/**
 * LCM ("mmc") screen in its shortest form: layout and title; issue 10 joins it with MmcFragment2.
 */
public final class MmcFragment extends CalculatorFragment {
    public static final int DEFAULT_COUNT = 0;
    public static int counter;

    /** Rebuilds a stored LCM card; issue 10 adds the card. */
    public static void addMmcCard(MmcFragment fragment, long startNanos, String label, BigInteger result, List numbers, MdData data) {
    }

    /** Keyboard Done; issue 10 adds the calculation. */
    public void calculate() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mmc;
    }

    @Override
    public int getTitleResId() {
        return R.string.mmc_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
