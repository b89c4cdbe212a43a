package app.calc;

import com.sergiocruz.MatematicaPro.R;

import java.math.BigInteger;

/**
 * Multiples screen in its shortest form: layout and title; its own issue completes it.
 */
public final class MultiplesFragment extends BaseHistoryFragment {
    public static final int RESULT_LIMIT = 0;

    /** Rebuilds a stored multiples card; the multiples issue adds the card. */
    public static void addMultiplesCard(MultiplesFragment fragment, BigInteger number, String text, long time) {
    }

    /** Keyboard Done; the multiples issue adds the calculation. */
    public void calculateMultiples() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_multiplos;
    }

    @Override
    public int getTitleResId() {
        return R.string.multiplos_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
