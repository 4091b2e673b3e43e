package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Forwards the initialization status unchanged to the handler in AdsManagerKt.
 */
public final class SdkInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        // initializeMobileAdsSdk passes an empty callback: nothing waits for the SDK to start.
    }
}
