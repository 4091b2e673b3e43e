/*
 * Shows a screen that waits for a list of speed test servers, picks a server and provider, and
 * forwards them to the speed test screen. On view creation it wires the buttons, calls the view
 * model's getServerType, requests a small native ad when the device is online, and collects
 * mListSTServer while the view is started. Each ApiStatus state switches between the error,
 * loading and Go containers, and a Success stores the list in the view model and selects its first
 * server. A separate observer of mSTServerSelected copies that choice into mSTServer and mUrl,
 * which the Go button packs into a Bundle with mProvider. The fragment holds one native ad at a
 * time in currentNativeAd, destroying the previous ad when a new one arrives and releasing the
 * last one in onDestroy.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadSmallNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentTestNetworkSpeedBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.NativeAdLayoutBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STServer
import com.dorrizo.bluetooth.autoconnect.btfinder.network.ApiStatus
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TestNetworkSpeed : Hilt_TestNetworkSpeed() {
    lateinit var mContext: Context
    // Null until a load brings a provider; the "premium" list and a failed provider request bring none.
    var mProvider: STProvider? = null
    /**
     * Assigned in the mSTServerSelected observer; being lateinit, reading it before a non-null
     * server has arrived throws UninitializedPropertyAccessException.
     */
    lateinit var mSTServer: STServer
    /**
     * Copied from the selected server's url in the same observer and sent to the next screen under
     * urlKey.
     */
    lateinit var mUrl: String
    /**
     * Non-null from onCreateView until onDestroyView; the safe calls throughout turn UI updates
     * into no-ops once the view is gone.
     */
    var binding: FragmentTestNetworkSpeedBinding? = null
    /**
     * Inflated with the fragment view but attached only when onNativeAdLoaded adds its root to
     * adFrame.
     */
    private var unifiedAdBinding: NativeAdLayoutBinding? = null
    /**
     * Resolved on first access and then reused for the life of the fragment instance.
     */
    val mNavController: NavController by lazy {
        findNavController()
    }

    /**
     * Both places that set this destroy the previous ad first, and onDestroy releases whatever is
     * left.
     */
    private var currentNativeAd: NativeAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * Scoped to the fragment rather than its view, so the view model and the data it holds outlive
     * a view that is torn down and recreated.
     */
    val mViewModel: MainFragmentViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the framework attaches the returned root to the container.
        binding = FragmentTestNetworkSpeedBinding.inflate(layoutInflater)
        unifiedAdBinding = NativeAdLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Builds an AdLoader for the NATIVE_AD_ID unit whose native-ad callback passes the ad to
     * onNativeAdLoaded; the AdListener only logs an analytics event for each ad lifecycle step.
     */
    private fun loadAndShowNativeAd() {
        logEvent(
            requireContext(), "TestNetworkSpeed", "loadAndShowNativeAd  AllFiles Screen"
        )
        // Stops without building a loader when the fragment has no context.
        val context = context ?: return
        val adLoader = AdLoader.Builder(context, getString(R.string.NATIVE_AD_ID)).forNativeAd {
            onNativeAdLoaded(nativeAd = it)
        }.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                logEvent(
                    requireContext(),
                    "TestNetworkSpeed",
                    "onAdClicked  TestNetworkSpeed Screen"
                )
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // The elvis return skips logging when the fragment is no longer attached.
                logEvent(
                    this@TestNetworkSpeed.context ?: return,
                    "TestNetworkSpeed Screen",
                    "onAdClosed  TestNetworkSpeed Screen"
                )
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // As in onAdClosed, no event is logged once the fragment has lost its context.
                logEvent(
                    this@TestNetworkSpeed.context ?: return,
                    "TestNetworkSpeed Screen",
                    "onAdFailedToLoad  TestNetworkSpeed Screen"
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                logEvent(
                    requireContext(),
                    "TestNetworkSpeed",
                    "onAdLoaded  TestNetworkSpeed Screen"
                )
            }
        }).build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Order matters: the old ad is destroyed before the new one is stored, then the ad layout is
     * filled and swapped into adFrame.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {

        if (isDetached || isDetached) { // Fragment detached -> ad discard karo
            nativeAd.destroy()
            return
        }

        // destroy previous ad (agar koi tha)
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd

        // Unified binding me ad populate karo
        val binding = unifiedAdBinding ?: return
        populateNativeAdView(nativeAd, binding)

        // Purane views hata do (agar adFrame me kuch hai)
        this.binding?.adFrame?.removeAllViews()
        this.binding?.adFrame?.addView(unifiedAdBinding?.root)


    }

    /**
     * Registers each asset view with the NativeAdView held as the layout root, fills those views
     * from the ad, and calls setNativeAd only after every view is filled.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd, adBinding: NativeAdLayoutBinding
    ) {
        val adView = adBinding.root

        // Assign views
        adView.mediaView = adBinding.adMedia
        adView.headlineView = adBinding.adHeadline
        adView.callToActionView = adBinding.adCallToAction
        adView.iconView = adBinding.adAppIcon
        adView.advertiserView = adBinding.adAdvertiser

        // Headline
        adBinding.adHeadline.text = nativeAd.headline

        // Media (video / image)
        nativeAd.mediaContent?.let { media ->
            adBinding.adMedia.mediaContent = media
        }

        // Body (optional - jaha tu chahe)
        nativeAd.body

        // CTA Button
        if (nativeAd.callToAction == null) {
            // A missing call to action uses INVISIBLE, which keeps the button's space, whereas a
            // missing icon below uses GONE and collapses it.
            adBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            adBinding.adCallToAction.visibility = View.VISIBLE
            adBinding.adCallToAction.text = nativeAd.callToAction
        }

        // App Icon
        if (nativeAd.icon == null) {
            adBinding.adAppIcon.visibility = View.GONE
        } else {
            adBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            adBinding.adAppIcon.visibility = View.VISIBLE
        }

        // Price, store, rating (read only, not shown)
        nativeAd.price
        nativeAd.store
        nativeAd.starRating

        // Advertiser
        if (nativeAd.advertiser == null) {
            adBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            adBinding.adAdvertiser.text = nativeAd.advertiser
            adBinding.adAdvertiser.visibility = View.VISIBLE
        }

        // Final: nativeAd attach
        adView.setNativeAd(nativeAd)

        // Callbacks are attached only when the media really holds video; the onVideoEnd override
        // adds nothing beyond the superclass.
        val mediaContent = nativeAd.mediaContent
        val videoController = mediaContent?.videoController

        // Jab media me video ho tabhi callback lagao
        if (videoController != null && mediaContent.hasVideoContent()) {
            videoController.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback goes away with the view; it pops this screen
        // first and then shows MainFragment's shared interstitial if one is set.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
        // Listeners are in place before any state is collected, so Retry and Go work as soon as
        // their containers appear.
        initGui()
        mViewModel.getServerType()
        activity?.let {
            // The ad is requested only when AppSetting reports the device online; its callback
            // replaces currentNativeAd in the same way onNativeAdLoaded does.
            if (AppSetting.isOnline(it)) {
                val id = it.getString(R.string.NATIVE_AD_ID)
                loadSmallNativeAd(
                    it,
                    id,
                    binding?.adFrame!!
                ) {
                    // The ad of an earlier view of this fragment is released before it is replaced.
                    currentNativeAd?.destroy()
                    currentNativeAd = it

                }

            }
        }

        // whenStarted on the view's lifecycle runs the collection once the view reaches STARTED
        // and pauses it while the view is below that state.
        lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                mViewModel.mListSTServer.collect { res ->
                    when (res) {

                        is ApiStatus.Empty -> {}
                        is ApiStatus.Loading -> {


                            binding?.containerError?.visibility = View.GONE
                            binding?.containerLoading?.visibility = View.VISIBLE
                            binding?.groupGo?.visibility = View.GONE

                        }

                        is ApiStatus.Error -> {
                            // The error text is logged twice and shown in txtError, and the Go
                            // group is hidden so a test cannot start.
                            Timber.e(res.error)
                            Log.d("Showing error", (res.error))
                            binding?.txtError?.text = res.error
                            binding?.containerError?.visibility = View.VISIBLE
                            binding?.containerLoading?.visibility = View.GONE
                            binding?.groupGo?.visibility = View.GONE

                        }

                        is ApiStatus.Success -> {
                            binding?.containerError?.visibility = View.GONE
                            binding?.containerLoading?.visibility = View.GONE
                            binding?.groupGo?.visibility = View.VISIBLE



                            // The provider label and mProvider are set only when the view model
                            // holds an STProvider. Otherwise mProvider keeps its value, which Go
                            // passes on even when it is null.
                            when (mViewModel.mSTProvider.value) {

                                null -> {

                                }


                                else -> {
                                    when (mViewModel.mSTProvider.value) {
                                        is STProvider -> {
                                            (mViewModel.mSTProvider.value as STProvider).let {
                                                mProvider = it
                                                binding?.txtProvidername?.text =
                                                    "Provider  " + it.providername
                                            }
                                        }
                                    }


                                }
                            }




                            // The list is stored through setMServers before any selection is made;
                            // a non-empty list then selects its first element, so [A, B] selects
                            // A, while an empty list leaves the earlier selection as it was.
                            val list=res.list as MutableList<STServer>
                            mViewModel.setMServers(list)


                            if (list.isNotEmpty()) {
                                val first = list.first()
                                // Setting this LiveData value triggers the selection observer
                                // registered below.
                                mViewModel.mSTServerSelected.value=first
                            }


                        }
                    }

                }

            }
        }


        lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // Observing with viewLifecycleOwner removes the observer with the view; it
                // receives the current value when it becomes active and each later selection.
                mViewModel.mSTServerSelected.observe(viewLifecycleOwner) {
                    if (it != null) {
                        mSTServer = it
                        binding?.txtTestserver?.visibility = View.VISIBLE
                        // The label joins sponsor and name with no space, so sponsor Net with name
                        // City reads Net(City).
                        binding?.txtTestserver?.text = (it.sponsor + "(" + it.name + ")")
                        mUrl = it.url
                    } else {
                        // A null selection only clears the label; mSTServer and mUrl keep their
                        // previous values.
                        binding?.txtTestserver?.visibility = View.GONE
                        binding?.txtTestserver?.text = ""
                    }

                }

            }
        }


    }

    fun initGui() {
        binding?.btnRetry?.setOnClickListener {
            // Retry asks the view model to load the servers again, and the collector above shows
            // the resulting states; the interstitial is shown right after the request.
            mViewModel.loadServers()

            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
        binding?.backIcon?.setOnClickListener {
            findNavController().popBackStack()
            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
        binding?.btnGo?.setOnClickListener {


            // The Bundle keys urlKey, providerKey and serverKey must match what the speed test
            // destination reads.
            val bundle = Bundle()
            bundle.putString("urlKey", mUrl)
            bundle.putParcelable(
                "providerKey",
                mProvider
            )
            bundle.putParcelable(
                "serverKey",
                mSTServer
            )
            findNavController().navigate(
                R.id.action_testNetworkSpeed_to_speedTestFragment,
                bundle
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view bindings are released here; the current native ad is kept until onDestroy.
        binding = null
        unifiedAdBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // fragment destroy ho to ensure ad cleaned
        currentNativeAd?.destroy()
    }
}
