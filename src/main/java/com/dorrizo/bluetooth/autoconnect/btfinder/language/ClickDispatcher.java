package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.app.AlertDialog;
import android.view.View;

import c9.p_2;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.LanguageModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;

/**
 * One listener class serves two click sites. What owner, item and holder are depends on kind, so a
 * kind that does not match the arguments fails on the casts.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final Object holder;
    public final int kind;

    public ClickDispatcher(Object owner, Object item, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is a language list item, any other kind the dialog button in MainFragment
        switch (this.kind) {
            case 0:
                LanguageAdapter.LanguageViewHolder.handleItemClick((LanguageAdapter) owner, (LanguageModel) item, (LanguageAdapter.LanguageViewHolder) holder, view);
                break;
            default:
                MainFragment.onRateSubmitClick((p_2) owner, (MainFragment) item, (AlertDialog) holder, view);
        }
    }
}
