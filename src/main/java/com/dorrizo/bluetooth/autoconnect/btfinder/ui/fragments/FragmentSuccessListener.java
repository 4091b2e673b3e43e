package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.google.android.gms.tasks.OnSuccessListener;

// Shared success listener; type selects which fragment receives the callback.
public final class FragmentSuccessListener implements OnSuccessListener {
   public final int type;
   public final b9.l_2 callback;

   public FragmentSuccessListener(int type, b9.l_2 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      int type = this.type;
      b9.l_2 callback = this.callback;

      // Values 0 to 2 pick a specific fragment. Every other value falls through to
      // PairedDeviceFragment.
      switch(type) {
         case 0:
            FindDeviceFragment.invokeCallback(callback, result);
            break;
         case 1:
            MainFragment.onLocationSettingsSuccess(callback, result);
            break;
         case 2:
            NearByDeviceFragment.invokeSuccessCallback(callback, result);
            break;
         default:
            PairedDeviceFragment.invokeCallback(callback, result);
      }
   }
}
