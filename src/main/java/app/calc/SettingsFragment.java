/*
 * Builds the general settings screen from an XML resource and wires up its preferences. Two list
 * preferences show their stored value as a summary, and two switches are linked so that changing
 * one also moves the other. A dark-mode entry gets an icon that matches the current night mode,
 * plus a click action. onCreatePreferences does all this wiring through bindListSummary and
 * applyDarkModeIcon, while the other lifecycle methods set the view background, register a
 * back-press callback and empty boundPreferences when the view goes away.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.sergiocruz.MatematicaPro.R;

import actions.DeferredAction;
import listeners.PreferenceClickAction;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends PreferenceFragmentCompat {
    public static final int FLAGS;
    public final LinkedHashMap boundPreferences = new LinkedHashMap<>();
    public final DeferredAction listSummaryListener = new DeferredAction(19, this);

    static {
        FLAGS = 0;
    }

    @Override public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences can only be inflated once super.onCreate has created the preference manager,
        // so this fails early instead of dereferencing null below.
        if (getPreferenceManager() == null) throw new RuntimeException("This should be called after super.onCreate.");

        Context prefContext = requireContext();
        PreferenceScreen screen = getPreferenceManager().getPreferenceScreen();

        // Inflating with the current screen as root adds the XML's preferences to it, and the
        // returned group is the screen that is then installed.
        PreferenceGroup rootPref = getPreferenceManager().inflateFromResource(prefContext, R.xml.pref_general, screen);
        screen = (PreferenceScreen) rootPref;

        // The old screen is detached only when it really is replaced, so inflating the same screen
        // again leaves it attached; a rebind is posted once the view exists.
        setPreferenceScreen(screen);

        ListPreference explanationPref = (ListPreference) findPreference(getString(R.string.pref_key_show_explanation));
        bindListSummary(explanationPref);
        
        ListPreference historySizePref = (ListPreference) findPreference(getString(R.string.pref_key_history_size));
        bindListSummary(historySizePref);

        // findPreference gives null for a missing key, so each switch is checked before a listener
        // is attached, and either one may be passed on as a null partner.
        SwitchPreferenceCompat bruteForcePref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_brute_force));
        SwitchPreferenceCompat probPref = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_probabilistic));

        // Brute force gets mode 0 and the probabilistic switch gets mode 1, so the linkage differs
        // depending on which switch the user changes.
        if (bruteForcePref != null) {
            bruteForcePref.setOnPreferenceChangeListener(new SwitchLinkListener(bruteForcePref, probPref, 0));
        }
        if (probPref != null) {
            probPref.setOnPreferenceChangeListener(new SwitchLinkListener(probPref, bruteForcePref, 1));
        }

        Preference darkModePref = findPreference(getString(R.string.pref_key_dark_mode));
        if (darkModePref != null) {
            applyDarkModeIcon(darkModePref);

            darkModePref.setOnPreferenceClickListener(new PreferenceClickAction(8, this, darkModePref));
        }

    }

    /**
     * Attaches the shared summary listener and then calls it once with the stored value, so the
     * summary is right before any change. A key that was never saved is reported as an empty
     * string.
     */
    public final void bindListSummary(ListPreference pref) {
        if (pref == null) return;

        pref.setOnPreferenceChangeListener(listSummaryListener);

        Context prefContext = requireContext();
        String sharedPrefsName = getPreferenceManager().getSharedPreferencesName();
        SharedPreferences prefs = prefContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);

        String currentValue = prefs.getString(pref.getKey(), "");
        listSummaryListener.onChange(pref, currentValue);
    }

    public final void applyDarkModeIcon(Preference darkModePref) {
        // Masks uiMode down to its night bits. For example, a night-yes configuration gets the sun
        // icon, and anything else, including undefined, gets the night icon.
        boolean isDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (isDark) {
            Drawable sunIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_sun);
            if (darkModePref.getIcon() != sunIcon) {
                darkModePref.setIcon(sunIcon);
            }
        } else {
            Drawable moonAndStarsIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_night);
            if (darkModePref.getIcon() != moonAndStarsIcon) {
                darkModePref.setIcon(moonAndStarsIcon);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.app_bg_color));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.ComponentActivity activity = getActivity();
        if (activity != null) {
            androidx.activity.OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // With this fragment as lifecycle owner, the dispatcher drops the callback once
                // the fragment is destroyed.
                dispatcher.addCallback(this, new androidx.fragment.app.e0_2(2, this));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        boundPreferences.clear();
    }

}
