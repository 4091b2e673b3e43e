/*
 * Gives typed, ready-made references to the child views of the battery status layout, so callers
 * can skip repeated id lookups. The inflate overloads build R.layout.fragment_battery_status,
 * optionally add it to a parent, and pass the new view to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find. getRoot
 * and getRootView both return the top-level ConstraintLayout that was passed to bind.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBatteryStatusBinding {
    /**
     * Holds the same view that was handed to bind, cast to ConstraintLayout; it is private and
     * exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageView backIcon;
    public final ImageView batteryImage;
    public final TextView batteryPercentText;
    public final ConstraintLayout constraintLayout3;
    public final TextView deviceConnectionText;
    public final ConstraintLayout mainCl;
    public final TextView screenName;
    public final ConstraintLayout toolbar;

    private FragmentBatteryStatusBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageView backIcon, ImageView batteryImage, TextView batteryPercentText, ConstraintLayout constraintLayout3, TextView deviceConnectionText, ConstraintLayout mainCl, TextView screenName, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.backIcon = backIcon;
        this.batteryImage = batteryImage;
        this.batteryPercentText = batteryPercentText;
        this.constraintLayout3 = constraintLayout3;
        this.deviceConnectionText = deviceConnectionText;
        this.mainCl = mainCl;
        this.screenName = screenName;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the nine children in a fixed order, and each lookup writes its id into the shared
     * variable id first. When a lookup returns null, control falls out of the nested ifs with id
     * still holding that missing id. For example, if backIcon is absent, id equals R.id.backIcon
     * and the exception names it. Later ids are not checked, so only the first missing view is
     * ever reported.
     */
    public static FragmentBatteryStatusBinding bind(View view) {
        int id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame != null) {
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon != null) {
                id = R.id.batteryImage;
                ImageView batteryImage = ViewBindings.findChildViewById(view, id);
                if (batteryImage != null) {
                    id = R.id.batteryPercentText;
                    TextView batteryPercentText = ViewBindings.findChildViewById(view, id);
                    if (batteryPercentText != null) {
                        id = R.id.constraintLayout3;
                        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                        if (constraintLayout3 != null) {
                            id = R.id.deviceConnectionText;
                            TextView deviceConnectionText = ViewBindings.findChildViewById(view, id);
                            if (deviceConnectionText != null) {
                                id = R.id.mainCl;
                                ConstraintLayout mainCl = ViewBindings.findChildViewById(view, id);
                                if (mainCl != null) {
                                    id = R.id.screenName;
                                    TextView screenName = ViewBindings.findChildViewById(view, id);
                                    if (screenName != null) {
                                        id = R.id.toolbar;
                                        ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            // The cast requires the view passed to bind to be a
                                            // ConstraintLayout itself; any other root type fails
                                            // here with a ClassCastException.
                                            return new FragmentBatteryStatusBinding((ConstraintLayout)view, adFrame, backIcon, batteryImage, batteryPercentText, constraintLayout3, deviceConnectionText, mainCl, screenName, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a null lookup; getResourceName turns the int id into a
        // readable package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attaching, so the layout root gets no LayoutParams from a
     * parent.
     */
    public static FragmentBatteryStatusBinding inflate(LayoutInflater layoutInflater) {
        return FragmentBatteryStatusBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentBatteryStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps the inflated
        // layout root as the result. With true, inflate would return the parent, and bind would
        // search the wrong view.
        View view = layoutInflater.inflate(R.layout.fragment_battery_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentBatteryStatusBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    // Root as a plain View.
    public View getRootView() {
        // Returns the same object as getRoot, so, unlike View.getRootView, it does not climb up to
        // the window's top view.
        return getRoot();
    }
}
