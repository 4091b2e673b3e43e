package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.widget.CompoundButton;

import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer.EqualizerSettingFragment;

// Shared checked-change listener; type selects the handler and the type of target.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final Object target;

   /**
    * The target stays an Object. The type given here decides which class it is later cast to.
    */
   public CheckedChangeListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Type fixes the cast. 0 needs a MainFragment and 1 an EqualizerSettingFragment. A mismatch
      // throws ClassCastException on the first toggle. Other values do nothing.
      switch (this.type) {
         case 0:
            MainFragment fragment = (MainFragment)this.target;
            fragment.getViewModel().bluetoothLogsPutShared(fragment.requireContext(), isChecked);
            break;
         case 1:
            EqualizerSettingFragment.onEqualizerToggled((EqualizerSettingFragment)this.target, button, isChecked);
            break;
         default:
            break;
      }
   }
}
