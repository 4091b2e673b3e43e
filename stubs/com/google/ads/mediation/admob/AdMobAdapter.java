// Stand-in for Google Mobile Ads' AdMobAdapter: only a key for AdRequest.Builder's
// addNetworkExtrasBundle; it adapts nothing.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
