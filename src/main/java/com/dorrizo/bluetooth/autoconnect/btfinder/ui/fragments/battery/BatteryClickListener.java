/*
 * Routes a click in BatteryFragment by a fixed action code: 0 calls onBackClick, and any other
 * code calls openSettingsOption, both with the clicked view.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import android.view.View;

public final class BatteryClickListener implements View.OnClickListener {
    public final int clickAction;
    public final BatteryFragment fragment;

    public BatteryClickListener(BatteryFragment batteryFragment, int action) {
        clickAction = action;
        fragment = batteryFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        BatteryFragment batteryFragment = fragment;
        // The default branch is written first but still catches only non-zero codes; for example,
        // action 3 opens the settings option.
        switch (action) {
            default: {
                batteryFragment.openSettingsOption(view);
                break;
            }
            case 0: {
                batteryFragment.onBackClick(view);
            }
        }
    }
}
