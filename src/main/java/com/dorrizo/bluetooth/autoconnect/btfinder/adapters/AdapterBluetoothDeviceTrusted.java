/*
 * RecyclerView adapter that lists BluetoothDeviceModel rows, each showing a device name and
 * address with a remove control. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * picks the model at the bound position and passes it to ViewHolder.bind. bind fills both texts
 * and wires the remove control so that a tap hands that row's model to the onItemClick function
 * given at construction. The adapter keeps the list reference it was given, so RecyclerView sees
 * changes to it only after the caller notifies the adapter.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel;

import java.util.List;

public final class AdapterBluetoothDeviceTrusted extends RecyclerView.Adapter<AdapterBluetoothDeviceTrusted.ViewHolder> {

    private final List<BluetoothDeviceModel> devices;
    /**
     * Called with the tapped row's BluetoothDeviceModel as its only argument; whatever it returns
     * is ignored.
     */
    final Function1 onItemClick;

    public AdapterBluetoothDeviceTrusted(List<BluetoothDeviceModel> list, Function1 onItemClick) {
        this.devices = list;
        this.onItemClick = onItemClick;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView deviceAddressTextView;
        private final TextView deviceNameTextView;
        private final ConstraintLayout removeButton;

        public ViewHolder(View view) {
            super(view);
            this.deviceNameTextView = view.findViewById(R.id.device_name_txt);
            this.deviceAddressTextView = view.findViewById(R.id.device_adress_txt);
            this.removeButton = view.findViewById(R.id.delete_btn_cl);
        }

        public final void bind(BluetoothDeviceModel bluetoothDeviceModel) {
            this.deviceNameTextView.setText(bluetoothDeviceModel.getDeviceName());
            this.deviceAddressTextView.setText(bluetoothDeviceModel.getDeviceAddress());
            // The listener is set again on every bind, so a recycled row reports the model it
            // shows now rather than the one it showed before.
            this.removeButton.setOnClickListener(view -> onItemClick.invoke(bluetoothDeviceModel));
        }
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        BluetoothDeviceModel bluetoothDeviceModel = this.devices.get(position);
        viewHolder.bind(bluetoothDeviceModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_trusted_device_item, viewGroup, false);
        return new ViewHolder(view);
    }
}
