package app.calc;

import com.sergiocruz.MatematicaPro.R;

/**
 * Factorization screen (the drawer's FactorizationFragment) in its shortest form: layout and title;
 * its own issue completes it.
 */
public class BaseCalcFragment extends BaseHistoryFragment {
    public static final int REQUEST_CODE = 0;

    /** Keyboard Done; the factorization issue adds the calculation. */
    public void calculatePrimeFactors() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fatorizar;
    }

    @Override
    public int getTitleResId() {
        return R.string.fatorizar_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
