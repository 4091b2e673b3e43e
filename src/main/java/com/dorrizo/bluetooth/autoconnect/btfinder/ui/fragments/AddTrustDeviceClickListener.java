/*
 * Routes a click to one of two AddTrustDevice handlers, picked by the type fixed when the listener
 * is built.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which AddTrustDevice handler runs.
public final class AddTrustDeviceClickListener implements View.OnClickListener {
   public final int type;
   public final AddTrustDevice fragment;

   public AddTrustDeviceClickListener(AddTrustDevice fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0 -> this.fragment.onBackClicked(view);
         // Any type other than 0 runs onAddClicked, including negative or out-of-range values.
         default -> this.fragment.onAddClicked(view);
      }
   }
}
