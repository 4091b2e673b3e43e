/*
 * ListAdapter that shows log entries, each as a description and a formatted time. onBindViewHolder
 * reads the logModel at the bound position from the submitted list and passes its description and
 * time to ViewHolder.bind. LogDiffCallback identifies entries by log id and compares their
 * contents with equals, so a new list submitted through submitList updates only the rows that
 * changed.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.ItemBluetoothLogBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.logModel;

import java.util.List;
import java.util.Objects;

public final class BluetoothLogsAdapter extends ListAdapter<logModel, BluetoothLogsAdapter.ViewHolder> {
    /**
     * The list argument is neither stored nor submitted; rows appear only through submitList.
     */
    public BluetoothLogsAdapter(List<logModel> list) {
        super(new LogDiffCallback());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBluetoothLogBinding binding;

        public ViewHolder(ItemBluetoothLogBinding itemBluetoothLogBinding) {
            super(itemBluetoothLogBinding.getRoot());
            this.binding = itemBluetoothLogBinding;
        }

        public final void bind(String log, long timestamp) {
            this.binding.logsText.setText(log);
            // The raw long time goes through formatTimestamp, so the display format is decided
            // there.
            this.binding.timeText.setText(BluetoothExtensionKt.formatTimestamp(timestamp));
        }
    }

    public static final class LogDiffCallback extends DiffUtil.ItemCallback<logModel> {
        @Override
        public boolean areContentsTheSame(logModel oldItem, logModel newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(logModel oldItem, logModel newItem) {
            // Two entries with the same log id count as one row, whatever their description or
            // time.
            return oldItem.getLogId() == newItem.getLogId();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        logModel logmodel = getItem(position);
        viewHolder.bind(logmodel.getLogDesciption(), logmodel.getLogTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemBluetoothLogBinding binding = ItemBluetoothLogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }
}
