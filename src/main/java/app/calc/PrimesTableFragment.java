package app.calc;

import com.sergiocruz.MatematicaPro.R;

/**
 * Primes table screen in its shortest form: layout and title; its own issue completes it.
 */
public final class PrimesTableFragment extends BaseHistoryFragment {
    public static final int PRIME_LIMIT = 0;

    /** Keyboard Done; the primes table issue adds the table. */
    public void makePrimesTable() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_primes_table;
    }

    @Override
    public int getTitleResId() {
        return R.string.primes_table_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
