/*
 * Shows a set of Bluetooth devices in a RecyclerView, one paired_device_item row each, with name,
 * address and a Paired or Un Paired label taken from the bond state. Two flags fixed at
 * construction shape each row: isEqualizer shows the pairdCl section and wires it to a listener,
 * otherwise the signalCl section is shown, and isPairedScreen additionally wires signalCl. Taps go
 * through PairedDeviceClickListener, which calls back into the static onPairedLayoutClicked or
 * onSignalLayoutClicked, and both reach the EqaulizerItemClickListener given to the constructor.
 * Binding first checks Bluetooth permissions and asks the hosting Activity for them when they are
 * missing.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import java.util.Set;

public final class PairedDeviceAdapter extends RecyclerView.Adapter<PairedDeviceAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied. Rows follow the set's iteration order, and items the caller
     * adds or removes change getItemCount and which device a position maps to.
     */
    private final Set<BluetoothDevice> devices;
    private boolean isEqualizer;
    private boolean isPairedScreen;
    /**
     * Receives the device for every row tap this adapter wires, from either layout section.
     */
    private final EqaulizerItemClickListener equalizerClickListener;

    public interface EqaulizerItemClickListener {
        void equalizerItemClick(BluetoothDevice device);
    }

    public PairedDeviceAdapter(Context context, Set<BluetoothDevice> devices, boolean isEqualizer, boolean isPairedScreen, EqaulizerItemClickListener equalizerClickListener) {
        this.context = context;
        this.devices = devices;
        this.isEqualizer = isEqualizer;
        this.isPairedScreen = isPairedScreen;
        this.equalizerClickListener = equalizerClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("retundent", "onBindViewHolder: " + this.devices);
        // Device at the given position of the set, or null when out of range
        BluetoothDevice device = null;
        // A Set has no index, so the device is found by walking the iterator position steps; for
        // position 2 the third element returned is used. A position at or past the set size leaves
        // device null and the row is not touched.
        if (position >= 0) {
            int index = 0;
            for (BluetoothDevice candidate : this.devices) {
                if (index == position) {
                    device = candidate;
                    break;
                }
                index++;
            }
        }
        if (device != null) {
            // From API 31, reading the name needs BLUETOOTH_CONNECT; older releases use BLUETOOTH
            // and BLUETOOTH_ADMIN. A result other than 0 (PERMISSION_GRANTED) triggers a request
            // and leaves the row unbound; the caller rebinds it once the permission is there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                    Activity activityFromContext = getActivityFromContext(this.context);
                    if (activityFromContext != null) {
                        // The grant result is delivered to the Activity's
                        // onRequestPermissionsResult under this request code, not to the adapter.
                        ActivityCompat.requestPermissions(activityFromContext, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 123456);
                    }
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH") != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_ADMIN") != PackageManager.PERMISSION_GRANTED) {
                Activity activityFromContext = getActivityFromContext(this.context);
                if (activityFromContext != null) {
                    ActivityCompat.requestPermissions(activityFromContext, new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"}, 1003);
                }
                return;
            }
            TextView deviceNameTextView = holder.getDeviceNameTextView();
            String name = device.getName();
            // getName can return null for a device whose name is not known yet, hence the fallback
            // label.
            deviceNameTextView.setText(name != null ? name : "Unknown device");

            Log.d("pairDevice", "onBindViewHolder Device Name:" + device.getName() + " ");

            TextView deviceAddressTextView = holder.getDeviceAddressTextView();
            String address = device.getAddress();
            deviceAddressTextView.setText(address != null ? address : "Unknown Address");


            // Exactly one of the two sections is visible per row. Setting both visibilities on
            // every bind matters because recycled holders keep the state of the row they showed
            // before.
            if (this.isEqualizer) {
                holder.getPairdCl().setVisibility(View.VISIBLE);
                holder.getSignalCl().setVisibility(View.GONE);


                // Mode 0 routes the tap to onPairedLayoutClicked with this row's device captured
                // at bind time.
                holder.getPairdCl().setOnClickListener(new PairedDeviceClickListener(this, device, 0));


            } else {
                holder.getPairdCl().setVisibility(View.GONE);
                holder.getSignalCl().setVisibility(View.VISIBLE);

            }


            // Independent of isEqualizer: with both flags set, signalCl still gets a listener
            // although it is GONE and cannot be tapped.
            if (this.isPairedScreen) {
                // Any mode other than 0 routes to onSignalLayoutClicked.
                holder.getSignalCl().setOnClickListener(new PairedDeviceClickListener(this, device, 1));
            }


            // Any bond state other than BOND_BONDED, including bonding in
            // progress, shows as unpaired.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED){
                holder.getPairedText().setText("Paired");
            }else{
                holder.getPairedText().setText("Un Paired");
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.paired_device_item, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it meets an Activity. A
     * themed wrapper around an Activity yields that Activity, while an application context ends at
     * a non-wrapper base and returns null, so no permission request is made.
     */
    private final Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. The views are looked up once
     * here and reused on every bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView deviceNameTextView;
        private final TextView deviceAddressTextView;
        private final ConstraintLayout pairdCl;
        private final ConstraintLayout signalCl;

        public final TextView getPairedText() {
            return this.pairedText;
        }

        public final ConstraintLayout getSignalCl() {
            return this.signalCl;
        }

        private final TextView pairedText;
        public ViewHolder(View itemView) {
            super(itemView);
            this.deviceNameTextView = itemView.findViewById(R.id.device_name_txt);
            this.deviceAddressTextView = itemView.findViewById(R.id.device_adress_txt);
            this.pairdCl = itemView.findViewById(R.id.pairedCl);
            this.signalCl = itemView.findViewById(R.id.signal_layout);

            this.pairedText = itemView.findViewById(R.id.text_paired);



        }

        public final TextView getDeviceAddressTextView() {
            return this.deviceAddressTextView;
        }

        public final TextView getDeviceNameTextView() {
            return this.deviceNameTextView;
        }

        public final ConstraintLayout getPairdCl() {
            return this.pairdCl;
        }
    }

    /**
     * Called by PairedDeviceClickListener in mode 0; the view argument is not used.
     */
    public static final void onPairedLayoutClicked(PairedDeviceAdapter pairedDeviceAdapter, BluetoothDevice bluetoothDevice, View view) {
        pairedDeviceAdapter.equalizerClickListener.equalizerItemClick(bluetoothDevice);
    }

    /**
     * Called for every mode other than 0. Like onPairedLayoutClicked it hands the device to
     * equalizerItemClick, so both sections report taps the same way.
     */
    public static final void onSignalLayoutClicked(PairedDeviceAdapter pairedDeviceAdapter, BluetoothDevice bluetoothDevice, View view) {
        pairedDeviceAdapter.equalizerClickListener.equalizerItemClick(bluetoothDevice);
    }
}
