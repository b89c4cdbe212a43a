package app.calc;

import com.sergiocruz.MatematicaPro.R;

import java.util.LinkedHashMap;

/**
 * Home screen: keeps no footer and clears its own view cache after the base onDestroyView runs.
 */
public final class HomeFragment extends BaseHistoryFragment {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final int titleResId = R.string.app_inicio;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cache is cleared after the base teardown so no cached view outlives the fragment's view.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public final int getFooterResId() {
        // Zero means this screen has no footer layout.
        return 0;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }
}
