/*
 * Loads an adaptive banner ad into a FrameLayout and shows it once it has loaded, and hides the
 * container when ads are turned off or loading fails. loadAndShowBanner builds a new AdView, sizes
 * it to the container and queues the load on the UI thread. Its listener then calls showBannerAd
 * on the UI thread, which puts the AdView into the container, and it reports each outcome to the
 * callback. All three public methods share the single adView field, and once onDestroyBanner has
 * nulled it, showBannerAd hides the container.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAds {

    /**
     * Holds the current banner; it is null before the first load and after onDestroyBanner.
     */
    private var adView: AdView? = null
    fun showBannerAd(bannerLayout: FrameLayout) {
        // Code to show the banner
        try {
            // With no banner, the container is emptied and collapsed, so no blank space is left.
            if (adView != null) {
                bannerLayout.removeAllViews()
                bannerLayout.addView(adView)
            } else {
                bannerLayout.removeAllViews()
                bannerLayout.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    fun loadAndShowBanner(
        context: Activity,
        frameLayout: FrameLayout,
        adID: String,
        isShowAds: Boolean = false,
        callback: BannerCallBackInterface
    ) {
        // A banner is requested only when isShowAds is true and the unit id is non-empty;
        // isShowAds defaults to false, so callers must pass true explicitly.
        if (isShowAds && adID.isNotEmpty()) {
            frameLayout.visibility = View.VISIBLE
            // A banner from an earlier call is released before it is replaced.
            adView?.destroy()
            adView = AdView(context)
            adView?.adUnitId = adID
            val adSize = getAdSize(context, frameLayout)
            adView?.setAdSize(adSize)
            val adRequest =
                AdRequest.Builder().build()
            context.runOnUiThread {
                adView?.loadAd(adRequest)
            }
            adView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                // On failure the container is hidden and only the error message string reaches the
                // callback.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    frameLayout.visibility = View.GONE
                    callback.onAdFailedToLoad(adError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                // The view swap is posted to the UI thread while onAdLoaded is called right away,
                // so the callback can run before the banner is in the container.
                override fun onAdLoaded() {
                    context.runOnUiThread {
                        showBannerAd(frameLayout)
                    }
                    callback.onAdLoaded()
                }


                override fun onAdOpened() {
                    super.onAdOpened()
                }
            }
        } else {
            frameLayout.removeAllViews()
            frameLayout.visibility = View.GONE
        }
    }

    private fun getAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {
        // Determine the screen width to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var adWidthPixels: Float = adContainerView.width.toFloat()
        // A width of zero means the container has not been laid out yet.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp for the adaptive
        // size.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Releases the banner and clears the field, so a later showBannerAd collapses the container.
     */
    fun onDestroyBanner() {
        try {
            adView?.destroy()
            adView = null
        } catch (e: Exception) {

        }
    }
}
