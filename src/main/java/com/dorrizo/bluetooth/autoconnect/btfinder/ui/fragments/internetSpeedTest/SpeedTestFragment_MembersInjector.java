/*
 * Fills SpeedTestFragment's mSettings field from a Provider of SettingsRepository. injectMembers
 * asks the provider for an instance on each call and writes it into the fragment through
 * injectMSettings.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.speedtest.SettingsRepository;

public final class SpeedTestFragment_MembersInjector implements MembersInjector<SpeedTestFragment> {
    /**
     * Held rather than resolved up front, so each injectMembers call obtains its instance at that
     * time.
     */
    private final Provider<SettingsRepository> mSettingsProvider;

    public SpeedTestFragment_MembersInjector(Provider<SettingsRepository> mSettingsProvider) {
        this.mSettingsProvider = mSettingsProvider;
    }

    public static MembersInjector<SpeedTestFragment> create(Provider<SettingsRepository> mSettingsProvider) {
        return new SpeedTestFragment_MembersInjector(mSettingsProvider);
    }

    /**
     * Assigns the field directly, so mSettings must be reachable from this package. It overwrites
     * any value already there.
     */
    public static void injectMSettings(SpeedTestFragment speedTestFragment, SettingsRepository settingsRepository) {
        speedTestFragment.mSettings = settingsRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SpeedTestFragment speedTestFragment) {
        // Each call to the provider happens here. Whether two fragments share one repository
        // depends on how the provider is bound.
        injectMSettings(speedTestFragment, this.mSettingsProvider.get());
    }
}
