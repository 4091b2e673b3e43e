package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which MainFragment handler runs.
public final class MainFragmentClickListener implements View.OnClickListener {
   public final int type;
   public final MainFragment fragment;

   /**
    * One instance per button. The type chosen here fixes which handler every later click reaches.
    */
   public MainFragmentClickListener(MainFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Types 0 to 8 each map to one button or card. Any other value, including 9, opens the
      // speed-test handler. A new handler therefore needs its own case before default.
      switch (this.type) {
         case 0 -> MainFragment.onDrawerButtonClick(this.fragment, view);
         case 1 -> MainFragment.onNotificationButtonClick(this.fragment, view);
         case 2 -> MainFragment.onShowLogClick(this.fragment, view);
         case 3 -> MainFragment.onSettingsCardClick(this.fragment, view);
         case 4 -> MainFragment.onFindDeviceCardClick(this.fragment, view);
         case 5 -> MainFragment.onPairedDeviceCardClick(this.fragment, view);
         case 6 -> MainFragment.onNearbyDeviceCardClick(this.fragment, view);
         case 7 -> MainFragment.onBatteryCardClick(this.fragment, view);
         case 8 -> MainFragment.onEqualizerCardClick(this.fragment, view);
         default -> MainFragment.onSpeedTestCardClick(this.fragment, view);
      }
   }
}
