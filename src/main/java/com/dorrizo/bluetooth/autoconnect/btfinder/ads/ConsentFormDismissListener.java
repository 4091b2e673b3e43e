package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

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
        // formError is null when the form closed without an error.
        AdsManagerKt.onConsentFormDismissed(this.consentInfo, this.activity, formError);
    }
}
