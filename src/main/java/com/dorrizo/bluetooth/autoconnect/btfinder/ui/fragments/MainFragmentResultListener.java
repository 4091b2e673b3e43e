package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.google.android.gms.tasks.OnFailureListener;

// Shared result listener; type selects which MainFragment handler gets the result.
public final class MainFragmentResultListener implements i5.c_2, e.c_2, OnFailureListener {
   public final int type;
   public final MainFragment fragment;

   public MainFragmentResultListener(MainFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * Type 1 expects a Boolean. Every other type casts to e.b_2, so a result of the wrong class
    * throws ClassCastException.
    */
   @Override
   public final void a(Object result) {
      switch (this.type) {
         case 1:
            MainFragment.onBluetoothStateRequested(this.fragment, (Boolean)result);
            break;
         default:
            MainFragment.onBluetoothActivityResult(this.fragment, (e.b_2)result);
      }
   }

   /**
    * Failures ignore type and always go to the location-settings failure handler.
    */
   @Override
   public final void onFailure(Exception exception) {
      MainFragment.onLocationSettingsFailure(this.fragment, exception);
   }
}
