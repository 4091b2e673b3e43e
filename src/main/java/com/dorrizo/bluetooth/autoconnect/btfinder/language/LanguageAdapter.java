/*
 * RecyclerView adapter that shows LanguageModel rows and reports taps to a listener.
 * setLanguageList swaps the whole backing list and redraws every row. Each bind sets the name,
 * colours the row by the model's selected flag and installs a click listener that carries the
 * model and the holder. Selection lives in the models, so the listener must update those flags and
 * notify the adapter before the highlight moves.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.LangaugeItemBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.LanguageModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final Context context;
    private final OnLanguageItemClickListener listener;

    private View selectedView;
    /**
     * Starts empty, so getItemCount is 0 until setLanguageList is called. The list is held by
     * reference, so changes the caller makes to it show up on the next rebind.
     */
    private List<LanguageModel> langList = Collections.emptyList();

    public LanguageAdapter(Context context, OnLanguageItemClickListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    public final Context getContext() {
        return context;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final LangaugeItemBinding binding;

        public LanguageViewHolder(LangaugeItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Reports the holder's layout position as read at click time, not the position from bind
         * time. LanguageScreen indexes its own list with this position, so both lists must be in
         * the same order.
         */
        public static void handleItemClick(LanguageAdapter adapter, LanguageModel language, LanguageViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(language, "$language");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            adapter.listener.onLanguageItemClick(language, viewHolder.getLayoutPosition());

        }

        public final void bind(LanguageModel language, int lang_position) {
            Intrinsics.checkNotNullParameter(language, "language");
            LangaugeItemBinding binding = this.binding;
            LanguageAdapter adapter = LanguageAdapter.this;
            binding.langaugeName.setText(language.getLanguageName());

            // Both branches set a colour because recycled views keep the previous row's
            // background.
            if(language.isLanguageSelected()){
                binding.languageCl.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.langauge_color));
            }
            else{
                binding.languageCl.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.white));
            }
            // A fresh listener is attached on every bind so that it refers to the model now shown
            // in this recycled view.
            itemView.setOnClickListener(new ClickDispatcher(adapter, language, this, 0));

        }
    }

    public interface OnLanguageItemClickListener {
        void onLanguageItemClick(LanguageModel language, int layoutPosition);
    }

    public final void setLanguageList(List<LanguageModel> languages) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.langList = languages;
        // Rebinds every visible row, with no item-level animation.
        notifyDataSetChanged();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LangaugeItemBinding binding = LangaugeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from the adapter and lies in 0..getItemCount()-1 for the current
        // list.
        LanguageModel language = this.langList.get(position);
        holder.bind(language, position);
    }

    @Override
    public int getItemCount() {
        return this.langList.size();
    }

    public final View getSelectedView() {
        return selectedView;
    }

    public final void setSelectedView(View view) {
        this.selectedView = view;
    }

}
