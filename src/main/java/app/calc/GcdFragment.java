package app.calc;

import com.sergiocruz.MatematicaPro.R;

/**
 * GCD ("mdc") screen in its shortest form: layout and title; its own issue completes it.
 */
public final class GcdFragment extends CalculatorFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mdc;
    }

    @Override
    public int getTitleResId() {
        return R.string.mdc_title;
    }

    @Override
    public int getFooterResId() {
        return 0;
    }
}
