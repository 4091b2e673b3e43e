/*
 * Callback pair reporting a banner load's success, or its failure with an error string.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

public interface BannerCallBackInterface {
    void onAdFailedToLoad(String error);

    void onAdLoaded();
}
