package com.sergiocruz.matematica.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.sergiocruz.MatematicaPro.R;

import app.billing2.MainActivityCompanion;
import app.billing2.PurchaseCallback;
import app.billing2.PurchaseViewModel;
import app.billing2.SaveHandler;
import app.calc.BaseCalcFragment;
import app.calc.BaseHistoryFragment;
import app.calc.DivisorsFragment;
import app.calc.GcdFragment;
import app.calc.HomeFragment;
import app.calc.MmcFragment;
import app.calc.MultiplesFragment;
import app.calc.PrimalityFragment;
import app.calc.PrimesTableFragment;
import app.calc.PrimorialFragment;
import app.databinding.ActivityMainBinding;
import app.dispatch.MultiHandler;
import app.reporting.RegistryHolder;
import callbacks.DeferredAction;

/**
 * The start screen: a drawer of calculators around the fragment frame, the banner below it.
 */
public class MainActivity extends AppCompatActivity {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();
    public static SaveHandler saveHandler;

    // The screens in drawer order (the menu's items 0 to 8).
    private static final Class<?>[] SCREENS = {HomeFragment.class, PrimalityFragment.class, MmcFragment.class,
            GcdFragment.class, BaseCalcFragment.class, DivisorsFragment.class, PrimesTableFragment.class,
            MultiplesFragment.class, PrimorialFragment.class};

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistryHolder.resetRegistry();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBar.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The drawer's selections go through MultiHandler, which reaches this activity through the listener.
        binding.navView.setNavigationItemSelectedListener(new DeferredAction(this));
        ((MenuBuilder) binding.navView.getMenu()).setCallback(new MultiHandler(1, binding.navView));

        // by viewModels(): the store and factory from ViewModelStoreProvider, the extras from CardBackgroundUpdater 0.
        PurchaseViewModel viewModel = (PurchaseViewModel) new androidx.lifecycle.ViewModelLazy(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(PurchaseViewModel.class),
                (kotlin.jvm.functions.Function0) new app.billing2.ViewModelStoreProvider(this, 1),
                (kotlin.jvm.functions.Function0) new app.billing2.ViewModelStoreProvider(this, 0),
                (kotlin.jvm.functions.Function0) new app.billing2.CardBackgroundUpdater(0, null, this)).getValue();
        viewModel.getPurchaseState().observe(this, state -> new PurchaseCallback(0, this).f(state));

        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A card image waiting for storage access is saved now (SnackbarHelper sets the handler).
        if (saveHandler != null) {
            saveHandler.onPermissionResult(requestCode, grantResults);
        }
    }

    /** The drawer index of the screen shown now (the item that carries the dot). */
    public int currentMenuIndex() {
        Menu menu = binding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() != null) {
                return i;
            }
        }
        return 0;
    }

    /** Shows the screen in the frame, marks its drawer item, titles the app bar and closes the drawer. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        int index = 0;
        for (int i = 0; i < SCREENS.length; i++) {
            if (SCREENS[i] == fragment.getClass()) {
                index = i;
            }
        }
        Menu menu = binding.navView.getMenu();
        menu.getItem(currentMenuIndex()).setActionView(null);
        menu.getItem(index).setChecked(true);
        menu.getItem(index).setActionView(R.layout.menu_dot);
        if (fragment instanceof BaseHistoryFragment) {
            binding.appBar.toolbarTitle.setText(((BaseHistoryFragment) fragment).getTitleResId());
        }
        binding.drawerLayout.closeDrawers();
    }
}
