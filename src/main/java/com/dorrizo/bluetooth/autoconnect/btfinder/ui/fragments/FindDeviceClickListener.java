/*
 * Routes a click to one of two FindDeviceFragment handlers, picked by the type fixed when the
 * listener is built.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which FindDeviceFragment handler runs.
public final class FindDeviceClickListener implements View.OnClickListener {
   public final int type;
   public final FindDeviceFragment fragment;

   public FindDeviceClickListener(FindDeviceFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            this.fragment.onBackClicked(view);
            break;
         // Every type other than 0 refreshes, so a mistyped value such as 5 still calls
         // onRefreshClicked.
         default:
            this.fragment.onRefreshClicked(view);
      }
   }
}
