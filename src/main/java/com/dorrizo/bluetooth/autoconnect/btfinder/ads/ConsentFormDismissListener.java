package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import timber.log.Timber;

/**
 * Keeps the activity and consent info from creation so they are available when the form closes.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final ConsentInformation consentInfo;

    public ConsentFormDismissListener(Activity activity, ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // formError is null when the form closed without an error. As in requestConsentForm, the
        // SDK starts once ads may be requested.
        Timber.e(String.format("%s: %s", formError != null ? formError.getErrorCode() : null, formError != null ? formError.getMessage() : null));
        if (this.consentInfo.canRequestAds()) {
            AdsManagerKt.initializeMobileAdsSdk(this.activity);
        }
    }
}
