package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Shared success listener; type selects which fragment receives the callback.
public final class FragmentSuccessListener implements OnSuccessListener {
   public final int type;
   public final Function1 callback;

   public FragmentSuccessListener(int type, Function1 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      // Values 0 to 2 pick a specific fragment. Every other value falls through to
      // PairedDeviceFragment. Each of them hands the result to the callback.
      switch(type) {
         case 0: // FindDeviceFragment
            callback.invoke(result);
            break;
         case 1: // MainFragment
            callback.invoke(result);
            break;
         case 2: // NearByDeviceFragment
            callback.invoke(result);
            break;
         default: // PairedDeviceFragment
            callback.invoke(result);
      }
   }
}
