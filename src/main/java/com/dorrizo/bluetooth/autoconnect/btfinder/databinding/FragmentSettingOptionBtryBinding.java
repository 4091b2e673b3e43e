/*
 * Inflates the fragment_setting_option_btry layout, or wraps a view already inflated from it, and
 * exposes its ConstraintLayout root and seventeen children as public final fields. Every path to
 * an instance runs through bind: both inflate overloads call it, and it is the only caller of the
 * private constructor. bind looks the ids up in the constructor's parameter order and stops at the
 * first one that is missing. It then throws NullPointerException with that id's resource name, so
 * a returned binding has no null view.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class FragmentSettingOptionBtryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backIcon;

  /**
   * Filled from R.id.baterry_pairedCl, an id that mixes an underscore with camel case; the field
   * name drops the underscore.
   */
  @NonNull
  public final ConstraintLayout baterryPairedCl;

  @NonNull
  public final ConstraintLayout baterrySettingCl;

  @NonNull
  public final TextView baterrySettingTv;

  /**
   * batterStatusCl and batteryStatusLayout come from two distinct ids, and bind requires both.
   */
  @NonNull
  public final ConstraintLayout batterStatusCl;

  @NonNull
  public final ConstraintLayout batteryStatusLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * imageCl through imageCl4 map to image_cl through image_cl4, and each must be present on its
   * own.
   */
  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ConstraintLayout imageCl2;

  @NonNull
  public final ConstraintLayout imageCl3;

  @NonNull
  public final ConstraintLayout imageCl4;

  @NonNull
  public final TextView pairedDeviceTv;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so the only instances are the ones bind builds after all seventeen lookups succeed.
   */
  private FragmentSettingOptionBtryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout baterryPairedCl, @NonNull ConstraintLayout baterrySettingCl,
      @NonNull TextView baterrySettingTv, @NonNull ConstraintLayout batterStatusCl,
      @NonNull ConstraintLayout batteryStatusLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout imageCl,
      @NonNull ConstraintLayout imageCl2, @NonNull ConstraintLayout imageCl3,
      @NonNull ConstraintLayout imageCl4, @NonNull TextView pairedDeviceTv,
      @NonNull TextView screenName, @NonNull TextView textView4,
      @NonNull ConstraintLayout toolbar) {
    // The stored references are fixed for the binding's lifetime, since every field is final.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backIcon = backIcon;
    this.baterryPairedCl = baterryPairedCl;
    this.baterrySettingCl = baterrySettingCl;
    this.baterrySettingTv = baterrySettingTv;
    this.batterStatusCl = batterStatusCl;
    this.batteryStatusLayout = batteryStatusLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageCl = imageCl;
    this.imageCl2 = imageCl2;
    this.imageCl3 = imageCl3;
    this.imageCl4 = imageCl4;
    this.pairedDeviceTv = pairedDeviceTv;
    this.screenName = screenName;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingOptionBtryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater makes no layout params for the root, so its XML layout
    // attributes take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingOptionBtryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_setting_option_btry, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingOptionBtryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success leaves through the return at the end of the block; the statements after it run only
    // after a break.
    missingId: {
      // Because ad_frame is looked up first, its absence is what gets reported even if other ids
      // are also missing.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      // A view under this id of a class other than ConstraintLayout causes a ClassCastException
      // here, not the missing-view exception.
      id = R.id.battery_status_layout;
      ConstraintLayout batteryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      id = R.id.paired_device_tv;
      TextView pairedDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceTv == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own id is never matched.
      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after every child is found, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new FragmentSettingOptionBtryBinding((ConstraintLayout) rootView, adFrame, backIcon,
          baterryPairedCl, baterrySettingCl, baterrySettingTv, batterStatusCl, batteryStatusLayout,
          constraintLayout3, constraintLayout4, imageCl, imageCl2, imageCl3, imageCl4,
          pairedDeviceTv, screenName, textView4, toolbar);
    }
    // This resolves the first failing id. For example, R.id.baterry_setting_tv gives
    // "com.dorrizo.bluetooth.autoconnect.btfinder:id/baterry_setting_tv", and an id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // When two ids are missing, only the earlier one in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
