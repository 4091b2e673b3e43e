/*
 * Binds the views of the fragment_battery_paired_devices layout: a ConstraintLayout root holding
 * back and refresh icons, a RecyclerView, a progress bar and several text views. inflate creates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds the nine required views in a fixed order. It builds the object only when
 * all of them are present, and otherwise throws with the first missing id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBatteryPairedDevicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView noPairedText;

    @NonNull
    public final RecyclerView pairedDevicesRvBattery;

    @NonNull
    public final ProgressBar pairedProgress;

    @NonNull
    public final ImageView refreshBtn;

    @NonNull
    public final TextView screenName;

    @NonNull
    public final TextView searchDeviceText;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Private, so the only way in is bind, which calls it after all nine lookups have returned
     * non-null.
     */
    private FragmentBatteryPairedDevicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIcon, @NonNull ImageView imageView2,
            @NonNull TextView noPairedText, @NonNull RecyclerView pairedDevicesRvBattery,
            @NonNull ProgressBar pairedProgress, @NonNull ImageView refreshBtn,
            @NonNull TextView screenName, @NonNull TextView searchDeviceText,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.imageView2 = imageView2;
        this.noPairedText = noPairedText;
        this.pairedDevicesRvBattery = pairedDevicesRvBattery;
        this.pairedProgress = pairedProgress;
        this.refreshBtn = refreshBtn;
        this.screenName = screenName;
        this.searchDeviceText = searchDeviceText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatteryPairedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root stays detached and its own layout params have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatteryPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, because with true the inflater would return the parent, and
        // bind would then search from and cast the wrong view. When attaching is asked for, the
        // addView below does it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_battery_paired_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatteryPairedDevicesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks to the code after this block with id still set to the id that
        // failed. For example, if backIcon and imageView2 are found but noPairedText is not, the
        // message names noPairedText, even when views after it are missing too.
        missingId: {
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.noPairedText;
            TextView noPairedText = ViewBindings.findChildViewById(rootView, id);
            if (noPairedText == null) {
                break missingId;
            }

            id = R.id.paired_devices_RvBattery;
            // The result type comes from the generic lookup, so a view with this id that is not a
            // RecyclerView throws ClassCastException here, not the missing-view error.
            RecyclerView pairedDevicesRvBattery = ViewBindings.findChildViewById(rootView, id);
            if (pairedDevicesRvBattery == null) {
                break missingId;
            }

            id = R.id.pairedProgress;
            ProgressBar pairedProgress = ViewBindings.findChildViewById(rootView, id);
            if (pairedProgress == null) {
                break missingId;
            }

            id = R.id.refreshBtn;
            ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.screenName;
            TextView screenName = ViewBindings.findChildViewById(rootView, id);
            if (screenName == null) {
                break missingId;
            }

            id = R.id.search_device_text;
            TextView searchDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (searchDeviceText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast of the root fails with ClassCastException if the layout's root is anything
            // but a ConstraintLayout.
            return new FragmentBatteryPairedDevicesBinding((ConstraintLayout) rootView, backIcon,
                    imageView2, noPairedText, pairedDevicesRvBattery, pairedProgress, refreshBtn,
                    screenName, searchDeviceText, toolbar);
        }
        // Converts the failed numeric id into its resource name so that the exception message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
