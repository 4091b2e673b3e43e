/*
 * Routes a click to one of two NearByDeviceFragment handlers, picked by the type fixed when the
 * listener is built.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which NearByDeviceFragment handler runs.
public final class NearByDeviceClickListener implements View.OnClickListener {
   public final int type;
   public final NearByDeviceFragment fragment;

   public NearByDeviceClickListener(NearByDeviceFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0 -> this.fragment.onBackClicked(view);
         // Every type other than 0 runs onRefreshClicked, including unexpected values.
         default -> this.fragment.onRefreshClicked(view);
      }
   }
}
