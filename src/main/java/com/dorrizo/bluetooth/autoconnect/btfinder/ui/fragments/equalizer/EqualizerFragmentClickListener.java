/*
 * Sends clicks on the equalizer screen to one of two EqualizerFragmentKt functions, chosen by the
 * action id stored with the fragment.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer;

import android.view.View;

public final class EqualizerFragmentClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so this works as a two-way switch.
     */
    public final int actionId;
    public final EqualizerFragment equalizerFragment;

    // actionId selects which EqualizerFragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                EqualizerFragmentKt.onBackIconClick(this.equalizerFragment, view);
                return;
            // Every id except 0, for example 1, opens the equalizer settings handler.
            default:
                EqualizerFragmentKt.onEqualizerSettingClick(this.equalizerFragment, view);
                return;
        }
    }

    public EqualizerFragmentClickListener(EqualizerFragment equalizerFragment, int actionId) {
        this.actionId = actionId;
        this.equalizerFragment = equalizerFragment;
    }
}
