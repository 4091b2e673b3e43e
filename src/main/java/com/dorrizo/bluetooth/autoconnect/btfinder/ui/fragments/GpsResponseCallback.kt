package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import com.google.android.gms.location.LocationSettingsResponse

/**
 * Callback for a location settings response
 */
internal object GpsResponseCallback : (LocationSettingsResponse) -> Unit {
    /**
     * Singleton, so every caller shares this same instance.
     */
    override fun invoke(response: LocationSettingsResponse) {
        // No action needed
    }
}
