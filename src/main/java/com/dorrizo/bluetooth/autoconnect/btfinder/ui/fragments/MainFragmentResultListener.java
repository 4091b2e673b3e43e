package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

// Shared result listener; type selects which MainFragment handler gets the result.
public final class MainFragmentResultListener implements ActivityResultCallback<Object>, OnFailureListener {
   public final int type;
   public final MainFragment fragment;

   public MainFragmentResultListener(MainFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * Type 1 expects a Boolean. Every other type casts to ActivityResult, so a result of the wrong
    * class throws ClassCastException.
    */
   @Override
   public final void onActivityResult(Object result) {
      switch (this.type) {
         case 1:
            // The BLUETOOTH_CONNECT request: only a grant checks Bluetooth again.
            if ((Boolean)result) {
               this.fragment.checkBT();
            }
            break;
         default:
            this.fragment.handleBluetoothResult((ActivityResult)result);
      }
   }

   /**
    * Failures ignore type and always go to the location-settings failure handler.
    */
   @Override
   public final void onFailure(Exception exception) {
      if (exception instanceof ResolvableApiException) {
         try {
            // Same request code as MainFragment's REQUEST_CHECK_SETTINGS.
            ((ResolvableApiException) exception).startResolutionForResult(this.fragment.requireActivity(), 1001);
         } catch (IntentSender.SendIntentException sendEx) {
            Timber.d(sendEx.getMessage());
         }
      }
   }
}
