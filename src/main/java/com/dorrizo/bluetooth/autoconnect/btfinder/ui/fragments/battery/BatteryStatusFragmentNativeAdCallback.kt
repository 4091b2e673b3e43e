/*
 * Video lifecycle callback whose only override, onVideoEnd, just calls the base implementation.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import com.google.android.gms.ads.VideoController

class BatteryStatusFragmentNativeAdCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
