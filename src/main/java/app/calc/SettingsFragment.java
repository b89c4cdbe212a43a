package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.sergiocruz.MatematicaPro.R;

import actions.DeferredAction;
import compat.ContextResources;
import listeners.PreferenceClickAction;
import prefs.PreferenceFragmentBase;
import prefs.PrefsInflater;
import prefs.PrefsManager;
import runtime.RuntimeChecks;

import java.util.LinkedHashMap;

public final class SettingsFragment extends PreferenceFragmentBase {
    public static final int FLAGS;
    public final LinkedHashMap boundPreferences = new LinkedHashMap<>();
    public final DeferredAction listSummaryListener = new DeferredAction(19, this);

    static {
        FLAGS = 0;
    }

    @Override public final void inflatePreferences() {
        if (this.preferenceManager == null) throw new RuntimeException("This should be called after super.onCreate.");

        Context prefContext = requireContext();
        PreferenceScreen screen = this.preferenceManager.preferenceScreen;

        // Writes are held back while the XML is inflated, then flushed together by a single apply
        // below.
        this.preferenceManager.noCommit = true;

        PrefsInflater inflater = new PrefsInflater(prefContext, this.preferenceManager);
        XmlResourceParser parser = prefContext.getResources().getXml(R.xml.pref_general);

        PreferenceGroup rootPref;
        try {
            rootPref = inflater.inflate(parser, screen);
        } finally {
            parser.close();
        }
        // The inflated root replaces the screen read earlier; the comparison below is against the
        // one already held by the manager.
        screen = (PreferenceScreen) rootPref;
        screen.onAttachedToHierarchy(this.preferenceManager);

        SharedPreferences.Editor editor = this.preferenceManager.editor;
        if (editor != null) editor.apply();

        this.preferenceManager.noCommit = false;

        boolean isChanged = false;
        PrefsManager prefMgr = this.preferenceManager;
        PreferenceGroup oldScreen = prefMgr.preferenceScreen;

        // The old screen is detached only when it really is replaced, so inflating the same screen
        // again leaves it attached.
        if (screen != oldScreen) {
            if (oldScreen != null) oldScreen.onDetached();
            prefMgr.preferenceScreen = screen;
            isChanged = true;
        }

        if (isChanged) {
            this.havePreferences = true;
            // A refresh message is posted only after initial setup, and only if none is already
            // queued, so repeated inflation yields one rebind.
            if (this.initDone) {
                Handler h = this.handler;
                if (!h.hasMessages(1)) h.obtainMessage(1).sendToTarget();
            }
        }

        ListPreference explanationPref = (ListPreference) findPreference(getString(R.string.pref_key_show_explanation));
        bindListSummary(explanationPref);
        
        ListPreference historySizePref = (ListPreference) findPreference(getString(R.string.pref_key_history_size));
        bindListSummary(historySizePref);

        SwitchPreferenceCompat bruteForcePref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_brute_force));
        SwitchPreferenceCompat probPref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_probabilistic));

        if (bruteForcePref != null) {
            // Brute force uses mode 0, which keeps the probabilistic switch opposite to it;
            // probabilistic uses mode 1, which flips both. Either may be missing, in which case
            // its partner is passed as null.
            bruteForcePref.w = new SwitchLinkListener(bruteForcePref, probPref, 0);
        }
        if (probPref != null) {
            probPref.w = new SwitchLinkListener(probPref, bruteForcePref, 1);
        }

        Preference darkModePref = findPreference(getString(R.string.pref_key_dark_mode));
        if (darkModePref != null) {
            applyDarkModeIcon(darkModePref);

            darkModePref.x = new PreferenceClickAction(8, this, darkModePref);
        }

    }

    public final void bindListSummary(ListPreference pref) {
        if (pref == null) return;

        // All list preferences share one listener, which then receives each one's current stored
        // value.
        pref.w = listSummaryListener;

        Context prefContext = requireContext();
        String sharedPrefsName = PrefsManager.getDefaultSharedPreferencesName(prefContext);
        SharedPreferences prefs = prefContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);

        // A missing value is passed as an empty string, so the summary is filled even before
        // anything has been saved.
        String currentValue = prefs.getString(pref.mKey, "");
        listSummaryListener.onChange(pref, currentValue);
    }

    public final void applyDarkModeIcon(Preference darkModePref) {
        // Only the night bits of uiMode are compared, so other UI mode flags have no effect on the
        // icon.
        boolean isDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (isDark) {
            Drawable sunIcon = ContextResources.getDrawable(requireContext(), R.drawable.ic_sun);
            // The preference is only redrawn when the drawable instance actually changes; clearing
            // the resource id makes the drawable the icon source.
            if (darkModePref.mIcon != sunIcon) {
                darkModePref.mIcon = sunIcon;
                darkModePref.mIconResId = 0;
                darkModePref.notifyChanged();
            }
        } else {
            Drawable moonAndStarsIcon = ContextResources.getDrawable(requireContext(), R.drawable.ic_night);
            if (darkModePref.mIcon != moonAndStarsIcon) {
                darkModePref.mIcon = moonAndStarsIcon;
                darkModePref.mIconResId = 0;
                darkModePref.notifyChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ContextResources.getColor(view.getContext(), R.color.app_bg_color));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.h_2 activity = n();
        if (activity != null) {
            androidx.activity.l_2 dispatcher = activity.z;
            if (dispatcher != null) {
                dispatcher.a(this, new androidx.fragment.app.e0_2(2, this));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        boundPreferences.clear();
    }

}
