/*
 * Binds the views of the fragment_battery_setting layout: a ConstraintLayout root with nested
 * ConstraintLayout sections, a Button, two SeekBars, image views and text views. An instance comes
 * from inflate, which inflates the layout and delegates to bind, or from bind on a root that
 * already exists. bind walks twenty-one required ids in a fixed order and stops at the first one
 * not found under the root, throwing with its name. When all are found, it passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The fields are final, so the object
 * keeps the same view references for its lifetime.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBatterySettingBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns exactly this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backpressBtn;

    @NonNull
    public final ConstraintLayout baterryPairedCl;

    @NonNull
    public final ConstraintLayout baterrySettingCl;

    @NonNull
    public final TextView baterrySettingTv;

    @NonNull
    public final ConstraintLayout batterStatusCl;

    @NonNull
    public final ConstraintLayout batteryStatusLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * The only Button in this binding; the other entries with Btn in their names, backpressBtn and
     * refreshBtn, are ImageViews.
     */
    @NonNull
    public final Button hspConnect;

    @NonNull
    public final ConstraintLayout imageCl;

    @NonNull
    public final ConstraintLayout imageCl2;

    @NonNull
    public final ConstraintLayout imageCl3;

    @NonNull
    public final ConstraintLayout imageCl4;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView pairedDeviceTv;

    @NonNull
    public final ImageView refreshBtn;

    @NonNull
    public final SeekBar s1;

    @NonNull
    public final SeekBar s2;

    @NonNull
    public final TextView screenName;

    @NonNull
    public final TextView searchDeviceText;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Parameters follow the order of the lookups in bind, and bind passes them in that same order.
     * Several adjacent parameters share the ConstraintLayout type, so a swap there would compile
     * and bind the wrong view.
     */
    private FragmentBatterySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backpressBtn, @NonNull ConstraintLayout baterryPairedCl,
            @NonNull ConstraintLayout baterrySettingCl, @NonNull TextView baterrySettingTv,
            @NonNull ConstraintLayout batterStatusCl,
            @NonNull ConstraintLayout batteryStatusLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull Button hspConnect,
            @NonNull ConstraintLayout imageCl, @NonNull ConstraintLayout imageCl2,
            @NonNull ConstraintLayout imageCl3, @NonNull ConstraintLayout imageCl4,
            @NonNull ImageView imageView2, @NonNull TextView pairedDeviceTv,
            @NonNull ImageView refreshBtn, @NonNull SeekBar s1, @NonNull SeekBar s2,
            @NonNull TextView screenName, @NonNull TextView searchDeviceText,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.backpressBtn = backpressBtn;
        this.baterryPairedCl = baterryPairedCl;
        this.baterrySettingCl = baterrySettingCl;
        this.baterrySettingTv = baterrySettingTv;
        this.batterStatusCl = batterStatusCl;
        this.batteryStatusLayout = batteryStatusLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.hspConnect = hspConnect;
        this.imageCl = imageCl;
        this.imageCl2 = imageCl2;
        this.imageCl3 = imageCl3;
        this.imageCl4 = imageCl4;
        this.imageView2 = imageView2;
        this.pairedDeviceTv = pairedDeviceTv;
        this.refreshBtn = refreshBtn;
        this.s1 = s1;
        this.s2 = s2;
        this.screenName = screenName;
        this.searchDeviceText = searchDeviceText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No lookup here: the root stored at construction is returned as is.
        return rootView;
    }

    @NonNull
    public static FragmentBatterySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout
        // params have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatterySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs and
        // casts; with true it would return the parent instead. The parent still lets the inflater
        // create layout params for the root.
        View root = inflater.inflate(R.layout.fragment_battery_setting, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, and only when asked, which requires parent to be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatterySettingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every lookup assigns id first, so a break leaves the failed id in place for the message
        // below. For example, with backpressBtn and baterry_pairedCl found but baterry_settingCl
        // missing, id is R.id.baterry_settingCl at the break, and the views after it are never
        // looked up.
        missingId: {
            id = R.id.backpressBtn;
            ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
            if (backpressBtn == null) {
                break missingId;
            }

            id = R.id.baterry_pairedCl;
            ConstraintLayout baterryPairedCl = ViewBindings.findChildViewById(rootView, id);
            if (baterryPairedCl == null) {
                break missingId;
            }

            id = R.id.baterry_settingCl;
            ConstraintLayout baterrySettingCl = ViewBindings.findChildViewById(rootView, id);
            if (baterrySettingCl == null) {
                break missingId;
            }

            id = R.id.baterry_setting_tv;
            TextView baterrySettingTv = ViewBindings.findChildViewById(rootView, id);
            if (baterrySettingTv == null) {
                break missingId;
            }

            id = R.id.batterStatusCl;
            ConstraintLayout batterStatusCl = ViewBindings.findChildViewById(rootView, id);
            if (batterStatusCl == null) {
                break missingId;
            }

            id = R.id.battery_status_layout;
            ConstraintLayout batteryStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryStatusLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.hsp_connect;
            // The generic lookup returns whatever type it is assigned to, so if hsp_connect names
            // a view that is neither a Button nor a subclass of one, this assignment throws
            // ClassCastException instead of the missing-view exception.
            Button hspConnect = ViewBindings.findChildViewById(rootView, id);
            if (hspConnect == null) {
                break missingId;
            }

            id = R.id.image_cl;
            ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
            if (imageCl == null) {
                break missingId;
            }

            id = R.id.image_cl2;
            ConstraintLayout imageCl2 = ViewBindings.findChildViewById(rootView, id);
            if (imageCl2 == null) {
                break missingId;
            }

            id = R.id.image_cl3;
            ConstraintLayout imageCl3 = ViewBindings.findChildViewById(rootView, id);
            if (imageCl3 == null) {
                break missingId;
            }

            id = R.id.image_cl4;
            ConstraintLayout imageCl4 = ViewBindings.findChildViewById(rootView, id);
            if (imageCl4 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.paired_device_tv;
            TextView pairedDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (pairedDeviceTv == null) {
                break missingId;
            }

            id = R.id.refreshBtn;
            ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.s1;
            // The same type rule holds for both SeekBar lookups: a view with one of these ids but
            // of another class fails at its assignment.
            SeekBar s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.s2;
            SeekBar s2 = ViewBindings.findChildViewById(rootView, id);
            if (s2 == null) {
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

            // Reached only after all twenty-one lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentBatterySettingBinding((ConstraintLayout) rootView, backpressBtn,
                    baterryPairedCl, baterrySettingCl, baterrySettingTv, batterStatusCl,
                    batteryStatusLayout, constraintLayout2, constraintLayout3, hspConnect, imageCl,
                    imageCl2, imageCl3, imageCl4, imageView2, pairedDeviceTv, refreshBtn, s1, s2,
                    screenName, searchDeviceText, toolbar);
        }
        // getResourceName gives the id's package:type/name string for the message, and itself
        // throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout that lacks a required view at bind time, before any
        // caller could touch a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
