/*
 * Routes a click to one of two ShowTrustedDevicesScreen handlers, picked by the type fixed at
 * construction.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which ShowTrustedDevicesScreen handler runs.
public final class ShowTrustedDevicesClickListener implements View.OnClickListener {
   public final int type;
   public final ShowTrustedDevicesScreen screen;

   public ShowTrustedDevicesClickListener(ShowTrustedDevicesScreen screen, int type) {
      this.type = type;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0 -> this.screen.onBackClicked(view);
         // Every type other than 0 opens the add device flow, including unexpected values.
         default -> this.screen.onAddDeviceClicked(view);
      }
   }
}
