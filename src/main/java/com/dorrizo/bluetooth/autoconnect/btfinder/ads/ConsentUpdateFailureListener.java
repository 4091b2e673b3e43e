package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import timber.log.Timber;

/**
 * Logs a failed consent-information update through Timber as "code: message". It takes no other
 * action: nothing retries the update and the ads SDK is not started from here.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Timber.e(String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
