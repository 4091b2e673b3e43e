/*
 * Routes clicks from the battery settings screen to one of four handlers on SettingOptionBattery.
 * Each instance stores the screen and a fixed action id, and onClick passes the clicked view
 * straight to the chosen static handler.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import android.view.View;

public final class SettingOptionBatteryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 pick a named handler and any other value falls through to
     * the back handler.
     */
    public final int actionId;
    public final SettingOptionBattery settingOptionBattery;

    // actionId selects which SettingOptionBattery handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                SettingOptionBattery.openBatteryStatus(this.settingOptionBattery, view);
                return;
            case 1:
                SettingOptionBattery.openPairedDevices(this.settingOptionBattery, view);
                return;
            case 2:
                SettingOptionBattery.openBatterySettings(this.settingOptionBattery, view);
                return;
            // Any id other than 0 to 2, for example 3 or -1, goes to onBackClick.
            default:
                SettingOptionBattery.onBackClick(this.settingOptionBattery, view);
                return;
        }
    }

    /**
     * The screen comes first and the id second, so call sites must pass them in that order.
     */
    public SettingOptionBatteryClickListener(SettingOptionBattery settingOptionBattery, int actionId) {
        this.actionId = actionId;
        this.settingOptionBattery = settingOptionBattery;
    }
}
