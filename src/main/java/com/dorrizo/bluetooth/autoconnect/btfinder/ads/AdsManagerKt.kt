/*
 * Requests ad consent, starts the Mobile Ads SDK once consent allows it, and loads banner,
 * interstitial and native ads into views supplied by the caller. requestConsentForm drives the
 * flow: it refreshes consent state, shows a form if one is required, and calls
 * initializeMobileAdsSdk, which a process-wide atomic flag limits to one real initialization. The
 * banner and native loaders build their own views and show or hide them, or their container, from
 * load callbacks. Each native loader inflates a small or medium binding and passes it to the
 * matching populateNativeAdView overload. Interstitial loading only reports the loaded ad or a
 * failure through callbacks.
 */
@file:JvmName("AdsManagerKt")

package com.dorrizo.bluetooth.autoconnect.btfinder.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.GntMediumBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.GntSmallBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hide
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.invisible
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.show
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Takes an Activity because the consent form is shown over it. initializeMobileAdsSdk can be
 * reached from two places, the form callback and the immediate check at the end, so it depends on
 * that function's once-only guard.
 */
fun requestConsentForm(activity: Activity) {
    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .build()

    val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
    // The first lambda runs after a successful update. The second lambda runs on update failure
    // and only logs, so in that case the SDK starts only if the check below already passes from
    // consent stored earlier.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        {
            // Show the consent form if needed, then start the SDK once ads may be requested
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                Timber.e(String.format("%s: %s", formError?.errorCode, formError?.message))
                // The check is repeated here because the form may have just changed the consent
                // state.
                if (consentInformation.canRequestAds()) {
                    activity.initializeMobileAdsSdk()
                }
            }
        },
        { formError ->
            Timber.e(String.format("%s: %s", formError.errorCode, formError.message))
        }
    )
    // This check runs at once, without waiting for the asynchronous update, so a user who
    // consented in an earlier session gets the SDK started straight away.
    if (consentInformation.canRequestAds()) {
        activity.initializeMobileAdsSdk()
    }
}

/**
 * Converts a pixel width to dp for the anchored adaptive banner API. For example, with adWidth 0
 * on a screen 1080 px wide with density 2.75, width becomes 1080, and 1080 / 2.75 = 392.7 is
 * truncated to 392 dp.
 */
fun Activity.getBannerSize(adWidth: Float): AdSize {
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val density = outMetrics.density
    // A width of 0 falls back to the full screen width
    val width = if (adWidth == 0f) outMetrics.widthPixels.toFloat() else adWidth
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (width / density).toInt())
}

/**
 * Top-level, so it is shared by every Activity in the process. getAndSet checks and marks in one
 * atomic step, so two callers racing through the consent paths cannot both start initialization.
 */
private var isMobileAdsInitializeCalled = AtomicBoolean(false)
fun Activity.initializeMobileAdsSdk() {
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
        return
    }
    // Initialization is launched on the IO dispatcher so the calling thread is not blocked. The
    // completion callback is empty, so nothing here waits for initialization to finish.
    CoroutineScope(Dispatchers.IO).launch {
        MobileAds.initialize(this@initializeMobileAdsSdk) { }
    }
}

fun loadAdmobBanner(activity: Activity, layout: FrameLayout) {
    val adView = AdView(activity)
    // Uses the layout's current pixel width. If the layout has not been measured yet, its width is
    // 0, which getBannerSize treats as the full screen width.
    adView.setAdSize(activity.getBannerSize(layout.width.toFloat()))
    adView.adUnitId = activity.getString(R.string.MY_SCAN_BANNER_AD_ID)
    adView.id = View.generateViewId()
    layout.addView(adView)
    val extras = Bundle()
    // The AdMob "collapsible" extra with the value "bottom" requests a collapsible banner anchored
    // at the bottom.
    extras.putString("collapsible", "bottom")
    val adRequest = AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        .build()
    adView.loadAd(adRequest)
    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            Timber.d("Banner load:")

            adView.show()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Log the error message
            Timber.d("Banner failed:$adError")
            // Hide the ad view
            adView.hide()

        }
    }
}

/**
 * The loaded callback receives the ad. The failed callback is called with true in every failure
 * case, so callers get no error details.
 */
fun loadAdmobInterstitial(
    context: Context,
    adId: String,
    loaded: (InterstitialAd) -> Unit,
    failed: (Boolean) -> Unit,
) {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(context, adId, adRequest, object : InterstitialAdLoadCallback() {
        var mInterstitialAd: InterstitialAd? = null
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            mInterstitialAd = null
            failed.invoke(true)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            super.onAdLoaded(ad)
            mInterstitialAd = ad
            loaded.invoke(ad)
        }
    })
}

/**
 * loaded is called from onAdLoaded only if forNativeAd has already stored an ad in
 * currentNativeAd. If currentNativeAd is still null at that point, loaded is skipped even though
 * the container is shown.
 */
fun loadLargeNativeAd(
    activity: Activity,
    id: String,
    container: FrameLayout,
    loaded: (NativeAd) -> Unit,
) {
    var currentNativeAd: NativeAd? = null

    val mainAdLoader = AdLoader.Builder(activity, id)
        .forNativeAd { nativeAd: NativeAd ->
            currentNativeAd = nativeAd
            // Errors from inflating or populating the view are printed and swallowed. The
            // container's existing children stay in place, and onAdLoaded can still show the
            // container.
            try {
                val gntMediumBinding = GntMediumBinding.inflate(activity.layoutInflater)
                populateNativeAdView(nativeAd, gntMediumBinding)
                // Clearing the container first means each successful load replaces the previous ad
                // view instead of stacking a new one on top.
                container.removeAllViews()
                container.addView(gntMediumBinding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failed load hides the whole container, not just an ad view inside it.
                container.hide()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                container.show()
                currentNativeAd?.let { loaded.invoke(it) }
            }
        })
        .build()

    mainAdLoader.loadAd(AdRequest.Builder().build())
}

/**
 * Works the same way as loadLargeNativeAd but inflates the small layout, which the small populate
 * overload fills with fewer assets.
 */
fun loadSmallNativeAd(
    activity: Activity,
    id: String,
    container: FrameLayout,
    loaded: (NativeAd) -> Unit,
) {
    var currentNativeAd: NativeAd? = null

    val mainAdLoader = AdLoader.Builder(activity, id)
        .forNativeAd { nativeAd: NativeAd ->
            currentNativeAd = nativeAd
            try {
                val gntSmallBinding = GntSmallBinding.inflate(activity.layoutInflater)
                populateNativeAdView(nativeAd, gntSmallBinding)
                container.removeAllViews()
                container.addView(gntSmallBinding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                container.hide()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                container.show()
                currentNativeAd?.let { loaded.invoke(it) }
            }
        })
        .build()

    mainAdLoader.loadAd(AdRequest.Builder().build())
}

/**
 * Registers the headline, call-to-action and icon views with the NativeAdView so that clicks on
 * them count as ad interactions. The remaining assets are written straight into the bound views.
 */
fun populateNativeAdView(nativeAd: NativeAd, adBinding: GntSmallBinding) {
    val adView: NativeAdView = adBinding.root
    adView.headlineView = adBinding.primary
    adView.callToActionView = adBinding.cta
    adView.iconView = adBinding.icon

    // Set the text assets
    adBinding.primary.text = nativeAd.headline
    adBinding.secondary.text = nativeAd.store

    // Handle the visibility and content of the CTA button
    if (nativeAd.callToAction == null) {
        adBinding.cta.invisible()
    } else {
        adBinding.cta.show()
        adBinding.cta.text = nativeAd.callToAction
    }

    // Handle the visibility and content of the icon
    if (nativeAd.icon == null) {
        adBinding.icon.hide()
    } else {
        adBinding.icon.setImageDrawable(nativeAd.icon?.drawable)
        adBinding.icon.show()
    }

    // Handle the visibility and content of the rating bar
    if (nativeAd.starRating == null) {
        adBinding.ratingBar.invisible()
    } else {
        // The null check above guards the !!. The Double rating is narrowed to Float for the
        // rating bar.
        adBinding.ratingBar.rating = nativeAd.starRating!!.toFloat()
        adBinding.ratingBar.show()
    }
    if (nativeAd.store == null) {
        adBinding.secondary.invisible()
    } else {
        adBinding.secondary.show()
        adBinding.secondary.text = nativeAd.store
    }
    // Called after the asset views are registered and filled, binding this ad to the view.
    adView.setNativeAd(nativeAd)

    // Fetch the video controller if media content is present
    val mediaContent = nativeAd.mediaContent
    if (mediaContent != null) {
        mediaContent.videoController
    }
}

/**
 * Unlike the small overload, this one also registers the media, star rating and store views and
 * fills in the body text.
 */
fun populateNativeAdView(nativeAd: NativeAd, adBinding: GntMediumBinding) {
    val adView: NativeAdView = adBinding.root
    adView.mediaView = adBinding.mediaView
    adView.headlineView = adBinding.primary
    adView.callToActionView = adBinding.cta
    adView.iconView = adBinding.icon
    adView.starRatingView = adBinding.ratingBar
    adView.storeView = adBinding.secondary

    // Set the text assets
    adBinding.primary.text = nativeAd.headline
    val mediaContent = nativeAd.mediaContent
    if (mediaContent != null) {
        // The media view receives content only when the ad has media. Otherwise it keeps its
        // inflated state.
        adBinding.mediaView.setMediaContent(mediaContent)
    }


    // Handle the visibility and content of the CTA button
    if (nativeAd.callToAction == null) {
        adBinding.cta.invisible()
    } else {
        adBinding.cta.show()
        adBinding.cta.text = nativeAd.callToAction
    }

    // Handle the visibility and content of the icon
    if (nativeAd.icon == null) {
        adBinding.icon.hide()
    } else {
        adBinding.icon.setImageDrawable(nativeAd.icon?.drawable)
        adBinding.icon.show()
    }

    // Handle the visibility and content of the rating bar
    if (nativeAd.starRating == null) {
        adBinding.ratingBar.invisible()
    } else {
        adBinding.ratingBar.rating = nativeAd.starRating!!.toFloat()
        adBinding.ratingBar.show()
    }
    if (nativeAd.store == null) {
        adBinding.secondary.invisible()
    } else {
        adBinding.secondary.show()
        adBinding.secondary.text = nativeAd.store
    }
    if (nativeAd.body == null) {
        adBinding.body.invisible()
    } else {
        adBinding.body.show()
        adBinding.body.text = nativeAd.body
    }

    // Set the native ad
    adView.setNativeAd(nativeAd)

    // Fetch the video controller if media content is present
    val mc = nativeAd.mediaContent
    if (mc != null) {
        mc.videoController
    }


}
