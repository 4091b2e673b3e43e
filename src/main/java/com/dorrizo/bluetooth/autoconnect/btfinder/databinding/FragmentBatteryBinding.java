/*
 * Holds typed references to the views of the fragment_battery layout: a ConstraintLayout root
 * holding a FrameLayout, a RecyclerView, nested ConstraintLayouts, and text, image and progress
 * views. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on a root inflated elsewhere. bind looks up the twenty
 * required ids under the root in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws naming the first id that was not found. Every field is final, so
 * an instance keeps the same view references for its whole life.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentBatteryBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; bind casts the view it receives to
     * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RecyclerView availableDeviceRv;

    @NonNull
    public final ConstraintLayout availableDevicesCL;

    @NonNull
    public final TextView availableDeviveText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView connectDeviveText;

    @NonNull
    public final ConstraintLayout connectedDevicesCL;

    @NonNull
    public final ConstraintLayout connectedItem;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final TextView deviceAdressTxt;

    @NonNull
    public final TextView deviceNameTxt;

    @NonNull
    public final ImageView deviceTypeImage;

    /**
     * The id image resolves to a ConstraintLayout here, so callers reach it as a layout and not as
     * an ImageView.
     */
    @NonNull
    public final ConstraintLayout image;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ProgressBar progresBar;

    @NonNull
    public final TextView screenName;

    @NonNull
    public final TextView searchDeviceText;

    @NonNull
    public final ConstraintLayout toolbar;

    private FragmentBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull RecyclerView availableDeviceRv, @NonNull ConstraintLayout availableDevicesCL,
            @NonNull TextView availableDeviveText, @NonNull ImageView backIcon,
            @NonNull TextView connectDeviveText, @NonNull ConstraintLayout connectedDevicesCL,
            @NonNull ConstraintLayout connectedItem, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deviceAdressTxt,
            @NonNull TextView deviceNameTxt, @NonNull ImageView deviceTypeImage,
            @NonNull ConstraintLayout image, @NonNull ImageView imageView2,
            @NonNull ImageView imageView8, @NonNull ProgressBar progresBar,
            @NonNull TextView screenName, @NonNull TextView searchDeviceText,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.availableDeviceRv = availableDeviceRv;
        this.availableDevicesCL = availableDevicesCL;
        this.availableDeviveText = availableDeviveText;
        this.backIcon = backIcon;
        this.connectDeviveText = connectDeviveText;
        this.connectedDevicesCL = connectedDevicesCL;
        this.connectedItem = connectedItem;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.deviceAdressTxt = deviceAdressTxt;
        this.deviceNameTxt = deviceNameTxt;
        this.deviceTypeImage = deviceTypeImage;
        this.image = image;
        this.imageView2 = imageView2;
        this.imageView8 = imageView8;
        this.progresBar = progresBar;
        this.screenName = screenName;
        this.searchDeviceText = searchDeviceText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No lookup happens here: this is the exact view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root stays detached and its layout
        // params have no container to be resolved against; the caller must add the view somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root, which bind
        // searches and casts; with true it would return the parent instead. The parent is still
        // passed so the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_battery, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, and only when asked; parent must then be non-null
            // because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatteryBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw with id still holding the failed id. For example, if ad_frame is found but
        // availableDeviceRv is not, id equals R.id.availableDeviceRv at the break, and the lookups
        // after it are never run.
        missingId: {
            id = R.id.ad_frame;
            // findChildViewById is generic and returns whatever type it is assigned to, so a view
            // under this id of another class fails with ClassCastException at this assignment
            // rather than taking the missing-id path.
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.availableDeviceRv;
            RecyclerView availableDeviceRv = ViewBindings.findChildViewById(rootView, id);
            if (availableDeviceRv == null) {
                break missingId;
            }

            id = R.id.availableDevicesCL;
            ConstraintLayout availableDevicesCL = ViewBindings.findChildViewById(rootView, id);
            if (availableDevicesCL == null) {
                break missingId;
            }

            id = R.id.availableDeviveText;
            TextView availableDeviveText = ViewBindings.findChildViewById(rootView, id);
            if (availableDeviveText == null) {
                break missingId;
            }

            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.connectDeviveText;
            TextView connectDeviveText = ViewBindings.findChildViewById(rootView, id);
            if (connectDeviveText == null) {
                break missingId;
            }

            id = R.id.connectedDevicesCL;
            ConstraintLayout connectedDevicesCL = ViewBindings.findChildViewById(rootView, id);
            if (connectedDevicesCL == null) {
                break missingId;
            }

            id = R.id.connectedItem;
            ConstraintLayout connectedItem = ViewBindings.findChildViewById(rootView, id);
            if (connectedItem == null) {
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

            id = R.id.device_adress_txt;
            TextView deviceAdressTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceAdressTxt == null) {
                break missingId;
            }

            id = R.id.device_name_txt;
            TextView deviceNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTxt == null) {
                break missingId;
            }

            id = R.id.deviceTypeImage;
            ImageView deviceTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeImage == null) {
                break missingId;
            }

            id = R.id.image;
            ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.progresBar;
            ProgressBar progresBar = ViewBindings.findChildViewById(rootView, id);
            if (progresBar == null) {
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

            // Reached only when all twenty lookups succeeded; the arguments must stay in
            // constructor order, because many neighbours share a type and a swap would still
            // compile.
            return new FragmentBatteryBinding((ConstraintLayout) rootView, adFrame,
                    availableDeviceRv, availableDevicesCL, availableDeviveText, backIcon,
                    connectDeviveText, connectedDevicesCL, connectedItem, constraintLayout2,
                    constraintLayout3, deviceAdressTxt, deviceNameTxt, deviceTypeImage, image,
                    imageView2, imageView8, progresBar, screenName, searchDeviceText, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and itself throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks any required view fail at bind time, rather than
        // later when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
