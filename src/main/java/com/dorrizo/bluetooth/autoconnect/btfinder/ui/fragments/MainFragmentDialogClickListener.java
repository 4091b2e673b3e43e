package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

// Shared dialog listener; type selects the handler and the type of target.
public final class MainFragmentDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;

   /**
    * The target is kept as Object; every type casts it to MainFragment.
    */
   public MainFragmentDialogClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Values 0 to 2 need a MainFragment target; a mismatch throws ClassCastException when the
      // button is pressed. Other values do nothing.
      switch(type) {
         case 0: {
            // Exit dialog, Yes
            dialog.dismiss();
            ((MainFragment)target).requireActivity().finish();
            break;
         }
         case 1: {
            // GPS dialog, Yes
            ((MainFragment)target).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            break;
         }
         case 2: {
            // Permission dialog, Go to Settings
            MainFragment fragment = (MainFragment)target;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            fragment.startActivity(intent);
            break;
         }
         default:
            break;
      }
   }
}
