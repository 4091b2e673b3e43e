/*
 * Shows a start screen whose button stays hidden behind a progress indicator until an interstitial
 * load attempt ends, or is revealed at once when the device is offline. onCreate inflates the
 * binding and calls the consent and logging helpers. It then either launches the ad load in
 * lifecycleScope or reveals the button directly. Both load outcomes write the shared
 * SplashScreen.interstitialAd field and then call showStartedbtn. Tapping the button runs
 * navigateToNextScreen, which starts MainActivity, shows any stored interstitial and finishes this
 * activity.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadAdmobInterstitial
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.requestConsentForm
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.ActivityGetStartedScreenBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.OpenApp
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch
import timber.log.Timber

class GetStartedScreen : AppCompatActivity() {
    /**
     * Nullable so onDestroy can drop it; every use goes through safe calls, so view updates after
     * destroy do nothing.
     */
    private var binding: ActivityGetStartedScreenBinding?= null
    private var locationPermissionRequested = false


    private val PERMISSION_REQUEST_ALL = 123


    companion object {
        const val REQUEST_ENABLE_BLUETOOTH = 1
    }


    /**
     * A null default adapter means the device has no Bluetooth; in that case only a dialog is
     * shown and the user stays on this screen.
     */
    private fun handleBluetoothAndProceed() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter == null) {
            // Device doesn't support Bluetooth
            showBluetoothNotSupportedMessage()
        } else {
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // MainActivity is started first and the stored ad is then shown over this activity; when
        // no ad is stored the safe call skips it and only navigation happens.
        startActivity(Intent(this, MainActivity::class.java))
        SplashScreen.interstitialAd?.show(this)
        finish()
    }

    private fun showBluetoothNotSupportedMessage() {
        // OK only dismisses the dialog, so the screen stays open with nothing else changed.
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
        builder.setTitle("Bluetooth Not Supported")
            .setMessage("This device does not support Bluetooth, which is required for this app to function properly.")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetStartedScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        requestConsentForm(this)
        logEvent(this,"GetStartedScreen","GetStartedScreenn started  ")

        // Offline devices skip the ad load entirely and get the button immediately.
        if (AppSetting.isOnline(this)) {
            // Tied to lifecycleScope, so the load coroutine is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                loadAdmobInterstitial(
                    this@GetStartedScreen,
                    resources.getString(R.string.SINTERSTITIAL_AD_ID),
                    {
                        Timber.d("Get Started interstitial loaded")
                        SplashScreen.interstitialAd = it
                        showStartedbtn()
                        // The flag becomes true on impression and false on dismissal, so it is
                        // true only while this interstitial is on screen.
                        it.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                OpenApp.isInterstitialShowing = false
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                OpenApp.isInterstitialShowing = true
                            }
                        }
                    },
                    { onAdFailed ->
                        Timber.d("Get Started interstitial failed to load")
                        // Clearing the shared field on failure keeps navigateToNextScreen from
                        // showing an ad left over from an earlier load.
                        SplashScreen.interstitialAd = null
                        showStartedbtn()
                    })
            }
        }else{
            showStartedbtn()
        }


        // The listener is attached at once, but the button can only be tapped once showStartedbtn
        // has made it visible.
        binding?.getStartBtn?.setOnClickListener(){
            navigateToNextScreen()
        }

    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the view references held by the binding.
        binding=null
    }

    /**
     * Ad callbacks may call this late; the safe calls make it do nothing once onDestroy has
     * cleared the binding.
     */
    fun showStartedbtn() {

        binding?.getStartBtn?.visibility = View.VISIBLE
        binding?.splashProgress?.visibility = View.INVISIBLE
    }

}
