package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.content.DialogInterface;

/**
 * One listener class serves several dialogs. choice picks which handler gets the click.
 */
public final /* synthetic */ class DialogButtonListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int choice;

    public DialogButtonListener(int choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values 0 to 4 map to fixed handlers. Any other value, negative ones included, falls to
        // the permission-cancel handler.
        switch (choice) {
            // Each of these buttons only closes its dialog, as the lambdas in GetStartedScreen,
            // FindDeviceFragment and MainFragment do.
            case 0: // GetStartedScreen: "Bluetooth Not Supported" OK
                dialog.dismiss();
                break;
            case 1: // FindDeviceFragment: Bluetooth not supported OK
                dialog.dismiss();
                break;
            case 2: // FindDeviceFragment: confirmation Yes
                dialog.dismiss();
                break;
            case 3: // MainFragment: exit No
                dialog.dismiss();
                break;
            case 4: // MainFragment: "Bluetooth Not Supported" OK
                dialog.dismiss();
                break;
            default: // MainFragment: permission settings Cancel
                dialog.dismiss();
                break;
        }
    }
}
