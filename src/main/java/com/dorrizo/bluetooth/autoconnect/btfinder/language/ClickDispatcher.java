package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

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
            default: {
                // The Submit button of MainFragment's rate-us dialog; owner holds the chosen
                // rating. 0 to 4 stars ask for a rating, 5 opens the store page, and every choice
                // closes the dialog.
                float rate = ((Ref.FloatRef) owner).element;
                MainFragment fragment = (MainFragment) item;
                if (rate == 0f || rate == 1f || rate == 2f || rate == 3f || rate == 4f) {
                    Toast.makeText(fragment.requireContext(), "Rate Us Please", Toast.LENGTH_SHORT).show();
                } else if (rate == 5f) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName());
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                ((AlertDialog) holder).dismiss();
            }
        }
    }
}
