package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.y_2;

// Shared dialog listener; type selects the handler and the type of target.
public final class MainFragmentDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;

   /**
    * The target is kept as Object so one class can serve both MainFragment and y_2 targets.
    */
   public MainFragmentDialogClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int type = this.type;
      Object target = this.target;

      // The cast depends on type. Values 0 to 2 need a MainFragment target and anything else needs
      // a y_2. A mismatch throws ClassCastException when the button is pressed.
      switch(type) {
         case 0:
            MainFragment.onExitConfirmed((MainFragment)target, dialog, which);
            break;
         case 1:
            MainFragment.onGpsDialogOk((MainFragment)target, dialog, which);
            break;
         case 2:
            MainFragment.onPermissionSettingsConfirmed((MainFragment)target, dialog, which);
            break;
         default:
            y_2.a((y_2)target, dialog, which);
      }
   }
}
