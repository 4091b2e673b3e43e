/*
 * Holds the single navigation action away from the equalizer screen as a NavDirections value that
 * carries no arguments.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EqualizerFragmentDirections {
    private EqualizerFragmentDirections() {
    }

    public static NavDirections actionEqualizerFragmentToEqualizerSettingFragment2() {
        // No arguments are attached, so the destination gets only its default arguments.
        return new ActionOnlyNavDirections(R.id.action_equalizerFragment_to_equalizerSettingFragment2);
    }
}
