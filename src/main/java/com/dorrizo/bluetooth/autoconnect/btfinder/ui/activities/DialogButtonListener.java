package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.content.DialogInterface;

import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.FindDeviceFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;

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
            case 0:
                GetStartedScreen.onNotSupportedDialogOk(dialog, which);
                break;
            case 1:
                FindDeviceFragment.onBluetoothNotSupportedOk(dialog, which);
                break;
            case 2:
                FindDeviceFragment.onConfirmationOk(dialog, which);
                break;
            case 3:
                MainFragment.onExitCancelled(dialog, which);
                break;
            case 4:
                MainFragment.onNotSupportedDialogOk(dialog, which);
                break;
            default:
                MainFragment.onPermissionDialogCancelled(dialog, which);
                break;
        }
    }
}
