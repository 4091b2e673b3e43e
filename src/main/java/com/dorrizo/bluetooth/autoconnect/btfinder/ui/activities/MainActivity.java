/*
 * Hosts the app's navigation graph. On a fresh start it asks the shared BluetoothViewModel whether
 * to open the language screen or the dashboard. It routes back presses to MainFragment when that
 * fragment is showing. The view model is created lazily in the activity's ViewModelStore through
 * the Hilt-aware factory from Hilt_MainActivity, and the view binding lives from onCreate to
 * onDestroy.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.ActivityMainBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends Hilt_MainActivity {

    public static final Companion Companion = new Companion(null);

    public MainActivity() {
        // The three suppliers are read on the first getValue, so the view model is built or
        // fetched from this activity's store only when getViewModel is first called, after
        // construction.
        viewModelDelegate = new ViewModelLazy<BluetoothViewModel>(Reflection.getOrCreateKotlinClass(BluetoothViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public void onBackPressed() {
        // Only the first child of the nav host is checked. If it is a MainFragment it handles
        // back; otherwise the default back handling runs.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        MainFragment mainFragment = null;

        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
            List<Fragment> fragments = childFragmentManager != null ? childFragmentManager.getFragments() : null;
            if (fragments != null) {
                Fragment currentFragment = fragments.get(0);
                if (currentFragment instanceof MainFragment) {
                    mainFragment = (MainFragment) currentFragment;
                }
            }
        }

        if (mainFragment != null) {
            mainFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    private final Lazy<BluetoothViewModel> viewModelDelegate;

    private AppBarConfiguration appBarConfiguration;

    private NavController navController;

    private ActivityMainBinding binding;
    private static final int REQUEST_ENABLE_BT = 1;
    private final BluetoothViewModel getViewModel() {
        return viewModelDelegate.getValue();

    }
    private final int PERMISSION_REQUEST_ALL = 123;

    /**
     * False both when the device has no Bluetooth adapter and when Bluetooth is off.
     */
    private final boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findNavController, which looks up the nav host inside it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        BluetoothExtensionKt.logEvent(this, "MainScreen", "MainScreen started  ");


        NavController navController = Navigation.findNavController(this, R.id.my_nav_host_fragment);
        this.navController = navController;
        // Top-level destinations come from the graph; the fallback listener returns false, so an
        // up press the graph cannot handle is reported as not handled.
        this.appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .setFallbackOnNavigateUpListener(() -> false)
                .build();


        // The stored language flag picks the first screen: true opens the language screen, false
        // the dashboard. A recreated activity keeps the back stack the nav host restored, so only
        // a fresh start navigates.
        if (savedInstanceState != null) {
            return;
        }
        if (getViewModel().languageGetShared(this)) {
            BluetoothExtensionKt.logEvent(this, "MainScreen", "MainScreen move to language  ");
            navController.navigate(R.id.languageScreen, null);
        } else {
            BluetoothExtensionKt.logEvent(this, "MainScreen", "MainScreen move to Dashboard   ");
            navController.navigate(R.id.mainFragment, null);
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view hierarchy it references once the activity is
        // gone.
        this.binding = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The nav controller handles up first; only if it has nothing to pop does the default
        // handling run.
        return this.navController.navigateUp() || super.onSupportNavigateUp();
    }

    /**
     * Empty holder with no members; the marker constructor just calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
