/*
 * Runs an internet speed test on one screen and shows its result. onCreateView reads the test URL,
 * server and optional provider from the arguments. initGui prepares the gauge, and once it reports
 * ready, startTest starts a ping and the download test. Four collectors in onViewCreated follow
 * the view model's flows. A finished download starts the upload, and a finished upload opens the
 * result dialog. mDownloadSpeed, mUploadSpeed and mPing keep the latest figures for the dialog and
 * the share text, and a small native ad fills adFrame when the device is online.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadSmallNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.canvas.SuperGaugeView
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentSpeedTestBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.SmallNativeAdLayoutBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STServer
import com.dorrizo.bluetooth.autoconnect.btfinder.models.TestingStatus
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel
import app.speedtest.SettingsRepository
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar

@AndroidEntryPoint
class SpeedTestFragment : Hilt_SpeedTestFragment() {
    lateinit var  mSettings: SettingsRepository
    /**
     * Scoped to this fragment by viewModels(). Its flows mTestingStatus, mSpeed, mPing and mJitter
     * drive everything the screen shows during a run.
     */
    val mViewModel by viewModels<TestmainFragmentViewModel>()
    /**
     * Set in onCreateView. Every later access goes through safe calls, so work arriving without a
     * view does nothing instead of throwing.
     */
    private var binding: FragmentSpeedTestBinding? = null
    /**
     * Inflated once in onCreateView with no parent. populateNativeAdView fills it, and its root is
     * then moved into adFrame.
     */
    private var unifiedAdBinding: SmallNativeAdLayoutBinding? = null
    /**
     * Set from "urlKey", then cut down to its directory by startTest before each download.
     */
    lateinit var mUrl: String

    /**
     * Results of the latest run. showProgressDialog and the share text read the download, upload
     * and ping values; mJitter is kept but appears in neither.
     */
    var mDownloadSpeed: Double = 0.0
    var mUploadSpeed: Double = 0.0
    var mJitter: Int = 0
    var mPing: Int = 0
    /**
     * Holds the most recent result dialog. Each showProgressDialog call replaces it, and
     * onDestroyView dismisses it.
     */
    var progressDialog: AlertDialog? = null
    var mProvider: STProvider? = null
    lateinit var mServer: STServer


    /**
     * Builds an AdLoader whose forNativeAd callback keeps the new ad in currentNativeAd, fills the
     * ad binding and places it in adFrame. The listener only logs events. It returns at once when
     * the fragment has no context.
     */
    private fun loadAndShowNativeAd() {
        val c = context ?: return
        logEvent(c, "SpeedTestInternet Screen", "loadAndShowNativeAd  SpeedTestInternet Screen")

        context?.let { context ->
            val adLoader = AdLoader.Builder(context, getString(R.string.NATIVE_AD_ID)).forNativeAd { nativeAd: NativeAd ->
                if (isDetached || isDetached) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // The previous ad is destroyed before it is replaced, so only one loaded ad is
                // held at a time and onDestroy has just one to release.
                currentNativeAd?.destroy() // Release old ad
                currentNativeAd = nativeAd
                unifiedAdBinding?.let { adBinding ->
                    populateNativeAdView(nativeAd, adBinding)
                    // The frame is cleared before the ad root is added again. A view that still
                    // has a parent cannot be added to another, so this lets a second ad reuse the
                    // same root.
                    binding?.adFrame?.removeAllViews()
                    binding?.adFrame?.addView(unifiedAdBinding?.root)
                }
            }.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    val c = this@SpeedTestFragment.context ?: return
                    logEvent(c, "SpeedTestInternet Screen", "onAdClicked  SpeedTestInternet Screen")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    val c = this@SpeedTestFragment.context ?: return
                    logEvent(c, "SpeedTestInternet Screen", "onAdClosed  SpeedTestInternet Screen")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val c = this@SpeedTestFragment.context ?: return
                    logEvent(c, "SpeedTestInternet Screen", "onAdFailedToLoad  SpeedTestInternet Screen")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    val c = this@SpeedTestFragment.context ?: return
                    logEvent(c, "SpeedTestInternet Screen", "onAdLoaded  SpeedTestInternet Screen")
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Holds the ad from either loader path, the AdLoader callback or loadSmallNativeAd, so
     * onDestroy can release it.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * The ad is released at fragment destruction rather than with the view, so it survives a view
     * being recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
    }

    /** The result dialog goes with the view, so its window does not outlive the screen. */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
    }

    /**
     * Registers each asset view with the NativeAdView before setNativeAd, so the SDK links those
     * views to the ad. A missing call-to-action or advertiser becomes INVISIBLE and keeps its
     * space, while a missing icon becomes GONE and frees it.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: SmallNativeAdLayoutBinding) {
        val nativeAdView = adView.root
        nativeAdView.mediaView = adView.adMedia
        nativeAdView.headlineView = adView.adHeadline
        nativeAdView.callToActionView = adView.adCallToAction
        nativeAdView.iconView = adView.adAppIcon
        nativeAdView.advertiserView = adView.adAdvertiser

        adView.adHeadline.text = nativeAd.headline

        nativeAd.mediaContent?.let { adView.adMedia.setMediaContent(it) }
        nativeAd.body

        if (nativeAd.callToAction == null) {
            adView.adCallToAction.visibility = View.INVISIBLE
        } else {
            adView.adCallToAction.visibility = View.VISIBLE
            adView.adCallToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.adAppIcon.visibility = View.GONE
        } else {
            adView.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            adView.adAppIcon.visibility = View.VISIBLE
        }
        nativeAd.price
        nativeAd.store
        nativeAd.starRating

        if (nativeAd.advertiser == null) {
            adView.adAdvertiser.visibility = View.INVISIBLE
        } else {
            adView.adAdvertiser.text = nativeAd.advertiser
            adView.adAdvertiser.visibility = View.VISIBLE
        }

        // Called after every asset view is assigned and filled, so the ad binds to views that are
        // already complete.
        nativeAdView.setNativeAd(nativeAd)

        // Video callbacks are set only when the media holds video content. A still image has
        // nothing to report.
        val videoController = nativeAd.mediaContent?.videoController
        if (videoController != null && nativeAd.mediaContent?.hasVideoContent() == true) {
             videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                 override fun onVideoEnd() { super.onVideoEnd() }
             })
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. It closes only through Done, the
     * timer below or the end of the view. The figures are read once, at creation.
     */
    fun showProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Inflated with no parent, because the dialog window supplies the container once setView
        // attaches it.
        val alertView = layoutInflater.inflate(R.layout.speed_test_complete_dialogue, null)
        builder.setView(alertView)
        builder.setCancelable(false)
        progressDialog = builder.create()
        progressDialog?.show()

        val btnDone = alertView.findViewById<Button>(R.id.dialogue_doneBtn)
        val txtDownload = alertView.findViewById<TextView>(R.id.txt_number_download)
        val txtUpload = alertView.findViewById<TextView>(R.id.txt_number_upload)
        val txtPing = alertView.findViewById<TextView>(R.id.txt_number_ping)
        // Shows the raw Double with no rounding, so 12.5 prints as "12.5" and 12.0 as "12.0".
        txtDownload.text = mDownloadSpeed.toString()
        txtUpload.text = mUploadSpeed.toString()
        txtPing.text = mPing.toString()
        btnDone.setOnClickListener { progressDialog?.dismiss() }

        // Captures this dialog in a local, so the timer acts on the dialog it was started for even
        // if a later call replaces progressDialog.
        val dialog = progressDialog
        lifecycleScope.launch {
            // Auto-dismisses this dialog after 90 s, unless it is already closed. The job belongs
            // to lifecycleScope, so it is cancelled if the fragment is destroyed first. The context
            // check skips the toast once the fragment is detached.
            delay(90000)
            if (dialog?.isShowing != true) return@launch
            dialog.dismiss()
            val c = context ?: return@launch
            Toast.makeText(c, "Pairing timeout", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fades the view from transparent to opaque over 1000 ms and reverses forever, so it blinks
     * until the result or error handler calls clearAnimation.
     */
    fun animateText(view: TextView) {
        val anim = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(anim)
    }

    /**
     * The test starts from onGaugePrepared whatever its prepared flag says. The listener is added
     * before prepareGauge, so it is already in place when preparation reports.
     */
    fun initGui() {
        binding?.speedView?.let { view ->
            view.addGaugeListener(object : SuperGaugeView.GaugeListener {
                override fun onStartPreparing() {
                    binding?.groupSpeedtest?.visibility = View.VISIBLE
                }
                override fun onGaugePrepared(prepared: Boolean) {
                    startTest()
                }
                override fun onProgress(progress: Float) {}
            })
        }

        binding?.backIcon?.setOnClickListener {
            findNavController().navigateUp()
            // The interstitial is shown only if MainFragment currently holds one; when it is null
            // the safe call skips it.
            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
        // Retry and Restart both run the whole sequence again: ping, then download, then the
        // chained upload.
        binding?.btnRetry?.setOnClickListener { startTest() }
        binding?.btnRestart?.setOnClickListener { startTest() }
        binding?.txtShareWithFriends?.setOnClickListener {
            shareDetails("Download: $mDownloadSpeed Mbps\nUpload: $mUploadSpeed Mbps\nPing: $mPing ms")
        }
        binding?.speedView?.prepareGauge(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the view without attaching it. The fragment framework adds the returned root to
        // the container.
        binding = FragmentSpeedTestBinding.inflate(layoutInflater)
        unifiedAdBinding = SmallNativeAdLayoutBinding.inflate(layoutInflater)
        // "urlKey" and "serverKey" are required, and a missing one throws here. "providerKey" is
        // null when the server screen found no provider.
        mUrl = arguments?.getString("urlKey")!!
        mProvider = arguments?.getParcelable("providerKey")
        mServer = arguments?.getParcelable("serverKey")!!

        mViewModel.timeOut

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostActivity = activity
        if (hostActivity != null && AppSetting.isOnline(hostActivity)) {
            // The ad loads only when a host activity exists and AppSetting reports it online. The
            // !! relies on onCreateView having already set binding.
            loadSmallNativeAd(hostActivity, hostActivity.getString(R.string.NATIVE_AD_ID), binding?.adFrame!!) { ad -> currentNativeAd = ad }
        }

        // Each collector runs inside repeatOnLifecycle(STARTED). It stops when the view goes below
        // STARTED and restarts on return, at which point a StateFlow first delivers its current
        // value.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.mTestingStatus.collect {
                    Timber.d(it.toString())
                    when (it) {
                        is TestingStatus.Idle -> {}
                        is TestingStatus.Testing -> {
                            // A Testing status whose testing flag is false changes nothing on
                            // screen.
                            if (it.testing) {
                                binding?.groupSpeedtest?.visibility = View.VISIBLE
                                binding?.containerError?.visibility = View.GONE

                                // Only the exact strings "download" and "upload" are handled here.
                                // Any other testtype just shows the group and hides the error.
                                if (it.testtype == "download") {
                                    animateText(binding?.txtDownload!!)
                                    binding?.groupSpeedtest?.visibility = View.VISIBLE
                                    binding?.txtNumberDownload?.text = "--"
                                } else if (it.testtype == "upload") {
                                    animateText(binding?.txtUpload!!)
                                    binding?.groupSpeedtest?.visibility = View.VISIBLE
                                    binding?.txtNumberUpload?.text = "--"
                                }
                            }
                        }

                        is TestingStatus.Error -> {
                            binding?.containerError?.visibility = View.VISIBLE
                            binding?.txtError?.text = "Error: ${it.error}"
                            // An error stops the view model's test and stops both blinking labels,
                            // leaving the error text for Retry.
                            mViewModel.stopTesting()
                            binding?.txtDownload?.clearAnimation()
                            binding?.txtUpload?.clearAnimation()
                        }

                        is TestingStatus.Canceled -> {}
                        is TestingStatus.Finished -> {
                            if (it.testtype == "download") {
                                // Keeps the download result, shows it for one second, then zeroes
                                // the speed and the gauge and starts the upload on the URL
                                // startTest already trimmed.
                                mDownloadSpeed = mViewModel.mSpeed.value

                                binding?.txtDownload?.clearAnimation()
                                binding?.txtNumberDownload?.text = "${mViewModel.mSpeed.value}"
                                delay(1000)
                                // Sets mSpeed to zero before the upload starts. The speed
                                // collector ignores this value because the status is then
                                // Finished, so the gauge is reset directly on the next line.
                                mViewModel.mSpeed.value = 0.0
                                binding?.speedView?.setProgress(0f)
                                mViewModel.startUploadTest(mUrl)
                            } else if (it.testtype == "upload") {
                                mUploadSpeed = mViewModel.mSpeed.value
                                val calendar = Calendar.getInstance()
                                val date = calendar.time

                                binding?.txtUpload?.clearAnimation()
                                binding?.txtNumberUpload?.text = "${mViewModel.mSpeed.value}"
                                delay(1000)
                                binding?.speedView?.setProgress(0f)
                                delay(2000)
                                // Set to Idle after the delays and just before the dialog: a
                                // collector stopped during the delays reads this upload result
                                // again when the view returns to STARTED and goes on to the dialog,
                                // and one restarting later reads Idle and does not open it twice.
                                mViewModel.mTestingStatus.value = TestingStatus.Idle
                                showProgressDialog()
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.mSpeed.collect {
                    // Reads the status at the moment each speed arrives. The gauge moves only
                    // while a test is running, so values set between tests never reach it.
                    val status = mViewModel.mTestingStatus.value
                    if (status is TestingStatus.Testing) {
                        if (status.testing) {
                            // While this collector waits 200 ms, new speeds are conflated by the
                            // StateFlow. The gauge therefore moves at most about five times a
                            // second and always to the latest value.
                            delay(200)
                            binding?.speedView?.setProgress(it.toFloat())
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.mPing.collect {
                    binding?.txtNumberPing?.text = "$it"
                    // Kept for the result dialog and the share text, which read the field rather
                    // than the flow.
                    mPing = it
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.mJitter.collect {
                    binding?.txtNumberJitter?.text = "$it"
                    mJitter = it
                }
            }
        }

        // Runs after the collectors are launched, so the test that starts once the gauge is
        // prepared has its status and speed observers in place.
        initGui()
    }

    fun shareDetails(body: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        // Wraps the send intent in a chooser, so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Send To "))
    }

    fun startTest() {
        // Ping always targets this fixed host (the system property "speedtest.pingHost" can point
        // it elsewhere), whatever server was chosen.
        mViewModel.startPing(System.getProperty("speedtest.pingHost", "www.google.com"))
        binding?.txtNumberDownload?.text = "--"
        binding?.txtNumberUpload?.text = "--"
        mUrl = mUrl.removeSuffix(mUrl.split("/").last())
        // Only the download starts here. The upload starts from the Finished download handler in
        // onViewCreated.
        mViewModel.startDownloadTest(mUrl)
    }
}
