/*
 * Dispatches clicks from MainFragment's views by type. Type 0 opens the drawer and type 1 forwards
 * to the firewall switch. Types 2 and the default navigate straight to their screens. Types 3 to 8
 * reach their feature screens only after passing a permission check.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

// Shared click listener; type selects which MainFragment handler runs.
public final class MainFragmentClickListener implements View.OnClickListener {
   public final int type;
   public final MainFragment fragment;

   public MainFragmentClickListener(MainFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0 -> this.fragment.getBinding().bluetoothDrawer.openDrawer(GravityCompat.START);
         // performClick runs the switch's own click handling and listeners, so tapping this view
         // behaves like tapping the switch.
         case 1 -> this.fragment.getBinding().bluetoothFirewallSwitch.performClick();
         // The log screen is opened without the permission gate that types 3 to 8 pass through.
         case 2 -> NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_showLogScreen);
         case 3 -> openCheckedTile(R.id.action_mainFragment_to_settingFragment);
         case 4 -> openCheckedTile(R.id.action_mainFragment_to_findDeviceFragment);
         case 5 -> openCheckedTile(R.id.action_mainFragment_to_pairedDeviceFragment);
         case 6 -> openCheckedTile(R.id.action_mainFragment_to_nearByDeviceFragment);
         case 7 -> openCheckedTile(R.id.action_mainFragment_to_batteryFragment);
         case 8 -> openCheckedTile(R.id.action_mainFragment_to_equalizerFragment);
         // Types 9 and above, and negatives, all open the speed test screen without any permission
         // check.
         default -> NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_testNetworkSpeed);
      }
   }

   /**
    * The same check the tiles in MainFragment.onCreateView run: permanently denied permissions
    * lead to the settings dialog, otherwise the Bluetooth and permission gate decides.
    */
   private void openCheckedTile(int actionId) {
      // Checked first, so permanently denied permissions always lead to the settings dialog and
      // the action id is not used on that path.
      if (this.fragment.arePermissionsPermanentlyDenied()) {
         this.fragment.showPermissionSettingsDialog();
      } else {
         // The action id is passed on, and handleButtonClick decides whether navigation happens.
         this.fragment.handleButtonClick(actionId);
      }
   }
}
