/*
 * RecyclerView adapter for a list of scanned BluetoothDevice objects, each shown with its name,
 * address and a type icon. Every row uses the single deviceType string given at construction, so
 * all rows get the same icon. onBindViewHolder may first ask the hosting Activity for coarse
 * location access, then fills the row and sets a click listener. A tap goes through
 * onDeviceClicked to the ItemClickListenerBluetooth, which receives the tapped device.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import java.util.List;

public final class BatteryScanAdapter extends RecyclerView.Adapter<BatteryScanAdapter.DeviceViewHolder> {
    private final Context context;
    private final ItemClickListenerBluetooth clickListener;
    /**
     * Applies to the whole list, not to each device; a null value makes the switch in
     * onBindViewHolder throw NullPointerException, because Java switches on a String by calling
     * its methods.
     */
    private String deviceType;
    private final List<BluetoothDevice> devices;

    public interface ItemClickListenerBluetooth {
        void bluetoothItemClicked(BluetoothDevice bluetoothDevice);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final TextView deviceNameTextView;
        private final TextView deviceAddressTextView;
        private final ImageView deviceImage;

        public DeviceViewHolder(View view) {
            super(view);
            View nameView = view.findViewById(R.id.device_name_txt);
            this.deviceNameTextView = (TextView) nameView;
            View addressView = view.findViewById(R.id.device_adress_txt);
            this.deviceAddressTextView = (TextView) addressView;
            View imageView = view.findViewById(R.id.deviceTypeImage);
            this.deviceImage = (ImageView) imageView;
        }

        public final TextView getDeviceAddressTextView() {
            return this.deviceAddressTextView;
        }

        public final ImageView getDeviceImage() {
            return this.deviceImage;
        }

        public final TextView getDeviceNameTextView() {
            return this.deviceNameTextView;
        }
    }

    /**
     * Forwards a row tap to the adapter's listener; the View argument is not used.
     */
    static void onDeviceClicked(BatteryScanAdapter batteryScanAdapter, BluetoothDevice bluetoothDevice, View view) {
        batteryScanAdapter.clickListener.bluetoothItemClicked(bluetoothDevice);
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder deviceViewHolder, int position) {
        String name;
        BluetoothDevice bluetoothDevice = this.devices.get(position);
        // Ask the hosting activity for location access when it is missing
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && this.context instanceof Activity) {
            // The result is delivered to the Activity's permission callback under request code
            // 333. The request is made only on API level S or later, and only when the context is
            // an Activity, which keeps this cast from failing.
            ActivityCompat.requestPermissions((Activity) this.context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 333);
        }
        TextView deviceNameTextView = deviceViewHolder.getDeviceNameTextView();
        // Devices that report no name are shown as "Unknown Device" rather than an empty label.
        if (bluetoothDevice.getName() == null) {
            name = "Unknown Device";
        } else {
            name = bluetoothDevice.getName();
        }
        deviceNameTextView.setText(name);
        deviceViewHolder.getDeviceAddressTextView().setText(bluetoothDevice.getAddress());
        // String cases match exactly and are case-sensitive: "UnKnown" matches but "UNKNOWN" falls
        // to default. AUDIO_VIDEO, WEARABLE and UNCATEGORIZED use the earpods icon; IMAGING, PHONE
        // and UnKnown use the search icon; COMPUTER and PERIPHERAL use the headphone icon.
        switch (this.deviceType) {
            case "IMAGING":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.ic_search);
                break;
            case "AUDIO_VIDEO":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.oc_earpods);
                break;
            case "WEARABLE":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.oc_earpods);
                break;
            case "PHONE":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.ic_search);
                break;
            case "COMPUTER":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.ic_headphone);
                break;
            case "PERIPHERAL":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.ic_headphone);
                break;
            case "UnKnown":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.ic_search);
                break;
            case "UNCATEGORIZED":
                deviceViewHolder.getDeviceImage().setImageResource(R.drawable.oc_earpods);
                break;
            // An unlisted type leaves the image view unchanged, so the row keeps the image from
            // its layout or from an earlier bind.
            default:
                break;
        }
        // Set on each bind so that a recycled row reports its current device.
        deviceViewHolder.itemView.setOnClickListener(view -> onDeviceClicked(BatteryScanAdapter.this, bluetoothDevice, view));
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.battery_scan_item, viewGroup, false);
        return new DeviceViewHolder(view);
    }

    public BatteryScanAdapter(Context context, List<BluetoothDevice> list, String deviceType, ItemClickListenerBluetooth itemClickListenerBluetooth) {
        this.context = context;
        this.devices = list;
        this.deviceType = deviceType;
        this.clickListener = itemClickListenerBluetooth;
    }
}
