package app.calc;

import java.text.DecimalFormat;

/**
 * Shared base of the LCM and GCD screens (issue 10 completes it from MmcFragment2's members).
 */
public abstract class CalculatorFragment extends BaseHistoryFragment {
    public final z7.e_2 percentFormat = new z7.e_2(() -> new DecimalFormat("#.###%"));
}
