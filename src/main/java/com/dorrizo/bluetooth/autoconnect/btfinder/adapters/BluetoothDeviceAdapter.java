/*
 * RecyclerView adapter that lists BluetoothDeviceModel rows with name, address and an add button,
 * and hides that button for devices already saved as trusted. On each bind, ViewHolder.bind
 * reloads the trusted list from SharedPreferences through loadTrustedDevices and compares device
 * addresses. Tapping the add button passes the row's model to the onItemClick function given at
 * construction. Because the trusted list is read only at bind time, a row on screen does not
 * change after the saved list changes until it is bound again.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder> {

    private final Context context;
    private final List<BluetoothDeviceModel> devices;
    /**
     * Called with the row's BluetoothDeviceModel when its add button is tapped; the return value
     * is ignored.
     */
    final Function1 onItemClick;

    public BluetoothDeviceAdapter(Context context, List<BluetoothDeviceModel> list, Function1 onItemClick) {
        this.context = context;
        this.devices = list;
        this.onItemClick = onItemClick;
    }

    /**
     * Reads and parses the saved JSON on every call, with no caching. When the key is absent,
     * getString returns null and Gson returns null for null input, so callers must handle a null
     * list.
     */
    private final List<BluetoothDeviceModel> loadTrustedDevices() {
        // The "trusted_devices" key holds a JSON array of
        // BluetoothDeviceModel.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("MySharedPreferences", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("trusted_devices", null);
        return new Gson().fromJson(string, new TypeToken<List<? extends BluetoothDeviceModel>>() {
        }.getType());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout addButton;
        private final TextView deviceAddressTextView;
        private final TextView deviceNameTextView;

        public ViewHolder(View view) {
            super(view);
            this.deviceNameTextView = view.findViewById(R.id.device_name_txt);
            this.deviceAddressTextView = view.findViewById(R.id.device_adress_txt);
            this.addButton = view.findViewById(R.id.add_btn);
        }

        public final void bind(BluetoothDeviceModel bluetoothDeviceModel) {
            this.deviceNameTextView.setText(bluetoothDeviceModel.getDeviceName());
            this.deviceAddressTextView.setText(bluetoothDeviceModel.getDeviceAddress());
            // Loaded once per bind, so binding N rows parses the stored JSON N times.
            List trustedDevices = BluetoothDeviceAdapter.this.loadTrustedDevices();
            // Hide the add button for devices that are already trusted. It is shown first: a
            // recycled row may still have the button hidden for the device it showed before.
            this.addButton.setVisibility(View.VISIBLE);
            // A null list, meaning nothing has been saved yet, leaves the add button visible.
            if (trustedDevices != null) {
                Iterator it = trustedDevices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (Objects.equals(((BluetoothDeviceModel) it.next()).getDeviceAddress(), bluetoothDeviceModel.getDeviceAddress())) {
                        // GONE, so the hidden button also takes no space.
                        this.addButton.setVisibility(View.GONE);
                        // Stops at the first device whose address matches; further matches would
                        // not change the outcome.
                        break;
                    }
                }
            }
            // Set again on each bind so that a recycled row passes its current model.
            this.addButton.setOnClickListener(view -> onItemClick.invoke(bluetoothDeviceModel));
        }
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(this.devices.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trusted_paired_device_item, viewGroup, false);
        return new ViewHolder(view);
    }
}
