/*
 * Builds a table of every number in a typed range and marks which ones are prime. The calculate
 * button reads both inputs, rejects an unreadable or reversed range, resets and shows the progress
 * bar, and starts launchProgress in the view lifecycle's scope. launchProgress walks the range in
 * the background and switches to Main at most once per PROGRESS_INTERVAL_MS to widen the bar. It
 * switches to Main once more to hand both maps to tableAdapter. After that, the switch swaps
 * between the stored full table and the primes-only table without computing anything again.
 */
package app.calc;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sergiocruz.MatematicaPro.R;

import java.util.LinkedHashMap;

import app.helpers.AnimationUtils;
import app.helpers.UiHelper;
import app.table.TableAdapter;
import app.tasks.FormattedTextWatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import tuple.ValuePair;

/**
 * Primes table screen: makes the numbers of a range off the main thread, the progress bar growing
 * across cardViewMain, and shows them in a grid with the primes highlighted, or the primes alone.
 */
public final class PrimesTableFragment extends BaseHistoryFragment {
    public static final int PRIME_LIMIT;
    /**
     * Grid width: each row of the table holds this many cells.
     */
    private static final int COLUMNS = 5;
    /**
     * Smallest gap between progress-bar updates. The clock is checked after each number, so there
     * are at most about ten switches to Main per second.
     */
    private static final long PROGRESS_INTERVAL_MS = 100L;

    static {
        PRIME_LIMIT = 0;
    }

    /**
     * Kept from onViewCreated so that makePrimesTable can reset the bar's width to 0 before each
     * run.
     */
    public ViewGroup.MarginLayoutParams progressBarParams;
    /**
     * Holds the last full table and the last primes table; the switch listener reads them back, so
     * they outlive a single run.
     */
    public final TableAdapter tableAdapter = new TableAdapter();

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBarParams = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.progressBar).getLayoutParams();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        recyclerView.setAdapter(tableAdapter);
        new FormattedTextWatcher(view.findViewById(R.id.inputMin), formatNumbers, new MathTaskReference(5, this));
        new FormattedTextWatcher(view.findViewById(R.id.inputMax), formatNumbers, new MathTaskReference(6, this));
        view.findViewById(R.id.button_calc_primes).setOnClickListener(v -> makePrimesTable());
        ((SwitchCompat) view.findViewById(R.id.switchPrimes)).setOnCheckedChangeListener((button, primesOnly) -> {
            // fullTable stays null until the first run finishes, so toggling before then does
            // nothing. A checked switch means primes only, which is why the show-all flag is
            // negated.
            if (tableAdapter.fullTable != null) {
                tableAdapter.setData(tableAdapter.fullTable, tableAdapter.primeTable, !primesOnly);
            }
        });
    }

    /** Reads the range and makes the table in the background. */
    public void makePrimesTable() {
        UiHelper.hideKeyboard(getActivity());
        long min, max;
        try {
            // extractDigits keeps only the digits, so formatting separators are dropped; an empty
            // or too-long result makes parseLong throw.
            min = Long.parseLong(AnimationUtils.extractDigits(((EditText) findCachedView(R.id.inputMin)).getText()));
            max = Long.parseLong(AnimationUtils.extractDigits(((EditText) findCachedView(R.id.inputMax)).getText()));
        } catch (NumberFormatException e) {
            // min 1 and max 0 force the bad-range branch below, so unreadable input gets the same
            // toast as a reversed range.
            min = 1L;
            max = 0L;
        }
        if (min > max) {
            UiHelper.showToast(getContext(), getString(R.string.primes_table_bad_range), 0, 12);
            return;
        }
        // Each run starts from an empty bar, and the progress updates widen it from here.
        progressBarParams.width = 0;
        View progressBar = findCachedView(R.id.progressBar);
        progressBar.setLayoutParams(progressBarParams);
        progressBar.setVisibility(View.VISIBLE);
        // Final copies are needed because the lambda below can only capture effectively final
        // locals, and min and max are assigned in two branches.
        final long from = min, to = max;
        // The view's scope: leaving the screen cancels the work before it touches a gone view.
        AnimationUtils.launchInLifecycleDefault(getViewLifecycleOwner(), cont -> launchProgress(this, from, to, b8.e_2.of(cont)));
    }

    /**
     * Suspend function (state machine in ProgressBarContinuation): fills the full table (position to
     * number and prime flag) and the primes table, moves the progress bar on Main every
     * PROGRESS_INTERVAL_MS, then hands both tables to the adapter on Main. Spill slots: startTime is
     * the range's first number, elapsed its last, delay the time of the last progress update.
     */
    public static Object launchProgress(PrimesTableFragment fragment, long min, long max, b8.e_2 completion) {
        ProgressBarContinuation c;
        // A set high bit in flags marks a resume of this same continuation, and clearing it leaves
        // the saved state number. Any other completion starts a fresh state machine.
        if (completion instanceof ProgressBarContinuation && (((ProgressBarContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            c = (ProgressBarContinuation) completion;
            c.flags -= Integer.MIN_VALUE;
        } else {
            c = new ProgressBarContinuation(fragment, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 is the first call. State 1 is a resume after a progress update, where the loop
        // continues from c.index. State 2 is a resume after the final hand-off.
        switch (c.flags) {
            case 0:
                ResultKt.throwOnFailure(c.lastResult);
                c.fragment = fragment;
                c.pending = new LinkedHashMap();
                c.cache = new LinkedHashMap();
                c.startTime = min;
                c.elapsed = max;
                // The first interval is counted from the start, so the first update comes after
                // PROGRESS_INTERVAL_MS of work.
                c.delay = System.currentTimeMillis();
                c.index = 0;
                c.count = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(c.lastResult);
                break;
            case 2:
                ResultKt.throwOnFailure(c.lastResult);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The range is inclusive: 10..20 gives 11 numbers.
        long size = c.elapsed - c.startTime + 1;
        while (c.index < size) {
            long n = c.startTime + c.index;
            String text = String.valueOf(n);
            boolean prime = isPrime(n);
            // The full map is keyed by position 0..size-1 for every number. The primes map gets
            // dense keys 0..count-1 so its grid has no gaps; for 10..20, the primes 11, 13, 17 and
            // 19 take keys 0 to 3.
            c.pending.put(c.index, new ValuePair(text, prime));
            if (prime) {
                c.cache.put(c.count++, new ValuePair(text, Boolean.TRUE));
            }
            c.index++;
            long now = System.currentTimeMillis();
            if (now - c.delay >= PROGRESS_INTERVAL_MS) {
                c.delay = now;
                // Fraction done: for example, 250 of 1000 numbers gives 0.25.
                c.ratio = c.index / (float) size;
                // The state is saved before the switch, so a suspended withContext resumes into
                // case 1 with the index and both maps intact.
                c.flags = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ProgressBarWidthCoroutine(c.fragment, c.ratio, null), c) == suspended) {
                    return suspended;
                }
            }
        }
        // Copied into locals for the Main lambda, which can only capture effectively final values.
        PrimesTableFragment f = c.fragment;
        java.util.Map full = c.pending, primes = c.cache;
        // State 2 is set before the hand-off, so if withContext suspends, the resume returns Unit
        // at once instead of entering the loop again.
        c.flags = 2;
        Object shown = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> {
            f.tableAdapter.setData(full, primes, !((SwitchCompat) f.findCachedView(R.id.switchPrimes)).isChecked());
            // The bar is hidden on Main together with the data swap, so it stays visible until the
            // table is shown.
            f.findCachedView(R.id.progressBar).setVisibility(View.GONE);
            return Unit.INSTANCE;
        }, c);
        return shown == suspended ? suspended : Unit.INSTANCE;
    }

    private static boolean isPrime(long n) {
        // 0, 1 and negative numbers are not prime.
        if (n < 2) {
            return false;
        }
        // d runs up to sqrt(n) through the test d <= n / d, which cannot overflow the way d * d
        // could. For example, 49 fails at d = 7, while 2 and 3 skip the loop and come out prime.
        for (long d = 2; d <= n / d; d++) {
            if (n % d == 0) {
                return false;
            }
        }
        return true;
    }
}
