/*
 * Routes a click to SettingFragment's back or trusted device handler, picked by the type fixed at
 * construction.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which SettingFragment handler runs.
public final class SettingClickListener implements View.OnClickListener {
   public final int type;
   public final SettingFragment fragment;

   public SettingClickListener(SettingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0 -> this.fragment.handleBackClick(view);
         // Every type other than 0 opens the trusted device handler.
         default -> this.fragment.handleTrustedDeviceClick(view);
      }
   }
}
