/*
 * ListAdapter that shows trusted devices as rows of name and address, each with a delete button. A
 * tap on the delete button passes that row's AllTrustedDeviceModelClass to the
 * DeleteItemClickListener held by the adapter. onBindViewHolder reads the item from the submitted
 * list and passes the name, the address, the current listener and the model to ViewHolder.bind.
 * TrustedDeviceDiffCallback matches rows by Bluetooth address and then compares them with equals
 * to decide which rows need rebinding.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.AllTrustedDeviceItemBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass;

import java.util.List;
import java.util.Objects;

/**
 * Rows come from submitList and are diffed with TrustedDeviceDiffCallback.
 */
public final class AllTrustedDeviceAdapter extends ListAdapter<AllTrustedDeviceModelClass, AllTrustedDeviceAdapter.ViewHolder> {
    /**
     * Read at bind time and passed into each row, so after setDeleteItemClick only rows bound
     * afterwards use the new listener; rows already on screen keep the old one until they are
     * rebound.
     */
    private DeleteItemClickListener deleteItemClick;

    public interface DeleteItemClickListener {
        void deleteItem(AllTrustedDeviceModelClass deviceModelClass);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final AllTrustedDeviceItemBinding binding;

        public ViewHolder(AllTrustedDeviceItemBinding allTrustedDeviceItemBinding) {
            super(allTrustedDeviceItemBinding.getRoot());
            this.binding = allTrustedDeviceItemBinding;
        }

        public final void bind(String deviceName, String deviceAddress, DeleteItemClickListener deleteItemClickListener, AllTrustedDeviceModelClass allTrustedDeviceModelClass) {
            this.binding.deviceNameTxt.setText(deviceName);
            this.binding.deviceAdressTxt.setText(deviceAddress);
            // The lambda captures the listener and model passed to this bind call, not the adapter
            // field.
            this.binding.deleteBtnCl.setOnClickListener(view -> deleteItemClickListener.deleteItem(allTrustedDeviceModelClass));
        }
    }

    public static final class TrustedDeviceDiffCallback extends DiffUtil.ItemCallback<AllTrustedDeviceModelClass> {
        @Override
        public boolean areContentsTheSame(AllTrustedDeviceModelClass oldItem, AllTrustedDeviceModelClass newItem) {
            // Only asked for pairs that areItemsTheSame has matched; when equals returns false,
            // the row is rebound in place.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(AllTrustedDeviceModelClass oldItem, AllTrustedDeviceModelClass newItem) {
            // The Bluetooth address identifies a row. For example, if the old list holds a device
            // with address X named "A" and the new list holds address X named "B", the row is
            // treated as the same item with changed contents, so it is updated rather than removed
            // and inserted again.
            return Objects.equals(oldItem.getBluetoothAddress(), newItem.getBluetoothAddress());
        }
    }

    public AllTrustedDeviceAdapter(List<AllTrustedDeviceModelClass> list, DeleteItemClickListener deleteItemClickListener) {
        super(new TrustedDeviceDiffCallback());
        this.deleteItemClick = deleteItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        AllTrustedDeviceModelClass allTrustedDeviceModelClass = getItem(position);
        viewHolder.bind(allTrustedDeviceModelClass.getBluetoothName(), allTrustedDeviceModelClass.getBluetoothAddress(), this.deleteItemClick, allTrustedDeviceModelClass);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AllTrustedDeviceItemBinding binding = AllTrustedDeviceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    public final DeleteItemClickListener getDeleteItemClick() {
        return this.deleteItemClick;
    }

    public final void setDeleteItemClick(DeleteItemClickListener deleteItemClickListener) {
        this.deleteItemClick = deleteItemClickListener;
    }
}
