/*
 * Lists scanned Bluetooth devices in a RecyclerView with scan_items rows showing name, address, a
 * device-class icon, a signal-strength icon and a Pair or Un Pair label. Each bind reads the RSSI
 * for the same position from listRssi and rereads the stored paired list from SharedPreferences to
 * choose the label. It then maps the device's major class to an icon through typeOf. The pair
 * section and the whole row get ScanDeviceClickListener instances, which call the static
 * onPairLayoutClicked and onItemViewClicked and from there the PairingCLick and
 * ItemClickListenerBluetooth callbacks.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.app.Activity;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public final class ScanDevices extends RecyclerView.Adapter<ScanDevices.DeviceViewHolder> {

    public interface ItemClickListenerBluetooth {
        void bluetoothItemClicked(BluetoothDevice bluetoothDevice);
    }

    public interface PairingCLick {
        void onPairClicked(BluetoothDevice device);
    }

    private final Context context;
    /**
     * Stored by reference; position i of this list pairs with position i of listRssi.
     */
    private final List<BluetoothDevice> devices;
    private final ItemClickListenerBluetooth clickListener;
    /**
     * Icon type for a row whose device reports no Bluetooth class; other rows use their own class.
     */
    private  String deviceType;
    private final PairingCLick pairingClick;
    /**
     * Signal readings in dBm, indexed like devices. The list may be shorter than devices.
     */
    private final List<Short> listRssi;
    private final boolean isBond;

    public ScanDevices(Context context, List<BluetoothDevice> devices, String deviceType,ItemClickListenerBluetooth clickListener, PairingCLick pairingClick, List<Short> listRssi ,boolean isBond) {
        this.context = context;
        this.devices = devices;
        this.deviceType = deviceType;
        this.clickListener = clickListener;
        this.pairingClick = pairingClick;
        this.listRssi = listRssi;
        this.isBond = isBond;

    }

    /**
     * Looks up the scan_items child views once so each bind only sets their content.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final TextView deviceNameTextView;
        private final TextView deviceAddressTextView;
        private final TextView pairedText;

        public final ImageView getDeviceImage() {
            return deviceImage;
        }

        private final ImageView deviceImage;

        public final ConstraintLayout getPairCl() {
            return pairCl;
        }

        private final ConstraintLayout pairCl;
        private final ImageView signalImage;

        public final TextView getDeviceNameTextView() {
            return deviceNameTextView;
        }

        public final TextView getDeviceAddressTextView() {
            return deviceAddressTextView;
        }

        public final TextView getPairedText() {
            return pairedText;
        }

        public final ImageView getSignalImage() {
            return signalImage;
        }

        public DeviceViewHolder(View itemView) {
            super(itemView);

            this.deviceNameTextView = itemView.findViewById(R.id.device_name_txt);

            this.deviceAddressTextView = itemView.findViewById(R.id.device_adress_txt);

            this.deviceImage = itemView.findViewById(R.id.deviceTypeImage);

            this.pairedText = itemView.findViewById(R.id.text_paired);


            this.signalImage = itemView.findViewById(R.id.imageView8);


            this.pairCl = itemView.findViewById(R.id.pairedCl);

        }
    }


    private final void togglePairing(BluetoothDevice device, TextView pairedText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT");
            }
        }
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            try {
                Method unpairMethod = device.getClass().getMethod("removeBond");
                unpairMethod.invoke(device);
                pairedText.setText("Not Paired");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                device.createBond();
                pairedText.setText("Paired");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }


    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {

        BluetoothDevice device = devices.get(position);

        int rssi;
        // Guards against listRssi lagging behind devices: with 5 devices and 3 readings, positions
        // 3 and 4 fall back to -100 and log an error instead of throwing
        // IndexOutOfBoundsException.
        if (position < listRssi.size()) {
            rssi = listRssi.get(position).shortValue();
        } else {
            rssi = -100;
            Log.e("ScanDevices", "listRssi does not have enough elements for position " + position)
            ;
        }

        // Read from SharedPreferences and parsed on every bind, so the label reflects what was
        // saved at bind time. The result is null when nothing has been saved yet.
        List<BluetoothDeviceModel> pairedDevices = loadPairedDevices();
        Log.e("pairedDevices", "onBindViewHolder: " + pairedDevices);


        boolean isPaired = false;
        if (pairedDevices != null) {
            // Matched by address string with Objects.equals, so a stored model with a null address
            // never matches a device that has an address.
            for (BluetoothDeviceModel pairedDevice : pairedDevices) {
                if (Objects.equals(pairedDevice.getDeviceAddress(), device.getAddress())) {
                    isPaired = true;
                    break;
                }
            }
            // The label names the action a tap offers: Un Pair for an address already in the
            // stored list, Pair otherwise.
            if (isPaired) {

                holder.getPairedText().setText("Un Pair ");
            } else {

                holder.getPairedText().setText("Pair");
            }
        } else {
            holder.getPairedText().setText("Pair");
        }


        // Set signal icon based on RSSI value

        if (rssi >= -20) {
            // Bands: -20 dBm or stronger shows signal_icons, -60 to -21 shows medium_signal, and
            // anything below -60 shows weak_signal. For example, -45 gives medium and the -100
            // fallback gives weak.
            holder.getSignalImage().setImageResource(R.drawable.signal_icons);
        } else if (rssi >= -60) {
            holder.getSignalImage().setImageResource(R.drawable.medium_signal);
        } else if (rssi >= -90) {
            holder.getSignalImage().setImageResource(R.drawable.weak_signal);
        } else {
            holder.getSignalImage().setImageResource(R.drawable.weak_signal);
        }




        // Only requested on API 31+ and only when context is itself an Activity; wrappers are not
        // unwrapped here. The result goes to that Activity under request code 333, and the row
        // binds regardless of the outcome.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 333);
            }
        }
        // Mode 0 sends taps on the pair section to onPairLayoutClicked. Listeners are created per
        // bind so they capture this position's device.
        holder.getPairCl().setOnClickListener(new ScanDeviceClickListener(this, device, 0));
       holder.getDeviceNameTextView().setText(device.getName() != null ? device.getName() : "Unknown Device");

        holder.getDeviceAddressTextView().setText(device.getAddress());

        // typeOf names are matched exactly. TOY, HEALTH and a deviceType string naming none of
        // these cases set no icon here, so the ImageView keeps whatever it showed before.
        switch (typeOf(device)) {
            case "PHONE":

                holder.getDeviceImage().setImageResource(R.drawable.ic_search);
                break;
            case "COMPUTER":

                holder.getDeviceImage().setImageResource(R.drawable.computer);
                break;
            case "WEARABLE":

                holder.getDeviceImage().setImageResource(R.drawable.wearable);
                break;
            case "IMAGING":

                holder.getDeviceImage().setImageResource(R.drawable.imaging);
                break;
            case "AUDIO_VIDEO":

                holder.getDeviceImage().setImageResource(R.drawable.phone);
                break;
            case "PERIPHERAL":

                holder.getDeviceImage().setImageResource(R.drawable.peripheral);
                break;
            case "UNCATEGORIZED":

                holder.getDeviceImage().setImageResource(R.drawable.uncategorized);
                break;
            case "UnKnown":

                holder.getDeviceImage().setImageResource(R.drawable.unknown);
                break;
        }
        // Any mode other than 0 sends whole-row taps to onItemViewClicked; taps on pairCl are
        // handled by its own clickable listener instead.
        holder.itemView.setOnClickListener(new ScanDeviceClickListener(this, device, 1));


    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_items, parent, false);
        return new DeviceViewHolder(inflate);
    }

    /**
     * The same names the screens give a major device class.
     */
    private String typeOf(BluetoothDevice device) {
        // getBluetoothClass can return null when the class is not known; then the deviceType
        // string from the constructor is returned.
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        if (bluetoothClass == null) {
            return deviceType;
        }
        // Only the major class matters, so a headset and a car kit both report AUDIO_VIDEO. Majors
        // not listed return UnKnown.
        switch (bluetoothClass.getMajorDeviceClass()) {
            case BluetoothClass.Device.Major.WEARABLE: return "WEARABLE";
            case BluetoothClass.Device.Major.COMPUTER: return "COMPUTER";
            case BluetoothClass.Device.Major.PERIPHERAL: return "PERIPHERAL";
            case BluetoothClass.Device.Major.PHONE: return "PHONE";
            case BluetoothClass.Device.Major.AUDIO_VIDEO: return "AUDIO_VIDEO";
            case BluetoothClass.Device.Major.TOY: return "TOY";
            case BluetoothClass.Device.Major.IMAGING: return "IMAGING";
            case BluetoothClass.Device.Major.HEALTH: return "HEALTH";
            case BluetoothClass.Device.Major.UNCATEGORIZED: return "UNCATEGORIZED";
            default: return "UnKnown";
        }
    }

    /**
     * Parses the JSON saved under paired_devices in the PairedDevicePrefrence file into
     * BluetoothDeviceModel objects with Gson. A missing key gives a null string, which Gson turns
     * into null, and malformed JSON makes fromJson throw.
     */
    private final List<BluetoothDeviceModel> loadPairedDevices() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("PairedDevicePrefrence", Context.MODE_PRIVATE);
        return new Gson().fromJson( sharedPreferences.getString("paired_devices", null),new TypeToken<List<? extends BluetoothDeviceModel>>() {}.getType());
    }

    /**
     * Target of ScanDeviceClickListener for modes other than 0; the view argument is not used.
     */
    public static final void onItemViewClicked(ScanDevices scanDevices, BluetoothDevice bluetoothDevice, View view) {
        scanDevices.clickListener.bluetoothItemClicked(bluetoothDevice);
    }

    /**
     * Target of mode 0; hands the device to the PairingCLick callback given to the constructor.
     */
    public static final void onPairLayoutClicked(ScanDevices scanDevices, BluetoothDevice bluetoothDevice, View view) {
        scanDevices.pairingClick.onPairClicked(bluetoothDevice);
    }
}
