package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.widget.CompoundButton;

import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer.EqualizerSettingFragment;
import com.google.android.material.chip.Chip;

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
      // Type fixes the cast. 0 needs a MainFragment, 1 an EqualizerSettingFragment, and anything
      // else a Chip. A mismatch throws ClassCastException on the first toggle.
      switch (this.type) {
         case 0:
            MainFragment.onBluetoothLogCheckedChanged((MainFragment)this.target, button, isChecked);
            break;
         case 1:
            EqualizerSettingFragment.onEqualizerToggled((EqualizerSettingFragment)this.target, button, isChecked);
            break;
         default:
            // Forwards to the listener set on the chip, if any.
            CompoundButton.OnCheckedChangeListener listener = ((Chip)this.target).k;
            if (listener != null) {
               listener.onCheckedChanged(button, isChecked);
            }
      }
   }
}
