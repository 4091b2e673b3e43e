/*
 * Wraps one inflated trusted-device list item, exposing its root ConstraintLayout and eight
 * required child views (layouts, images and texts) as typed fields. inflate creates the item tree,
 * optionally attaches it to a parent and passes it to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only when all eight are present. A missing child aborts
 * with an exception naming its resource id, so a layout change that drops one of these views
 * surfaces at bind time.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class AllTrustedDeviceItemBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public field is assigned once from bind's lookups and never reassigned; final plus the
 * private constructor let callers hold on to them for the item's lifetime.
 */
@NonNull
public final ConstraintLayout constraintLayout3;

@NonNull
public final ImageView deleteBtn;

@NonNull
public final ConstraintLayout deleteBtnCl;

@NonNull
public final TextView deviceAdressTxt;

@NonNull
public final TextView deviceNameTxt;

@NonNull
public final ImageView deviceTypeImage;

@NonNull
public final ConstraintLayout imageCl;

@NonNull
public final ConstraintLayout pairedCl;

private AllTrustedDeviceItemBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final ConstraintLayout constraintLayout3, @NonNull final ImageView deleteBtn,
    @NonNull final ConstraintLayout deleteBtnCl, @NonNull final TextView deviceAdressTxt,
    @NonNull final TextView deviceNameTxt, @NonNull final ImageView deviceTypeImage,
    @NonNull final ConstraintLayout imageCl, @NonNull final ConstraintLayout pairedCl) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.deleteBtn = deleteBtn;
    this.deleteBtnCl = deleteBtnCl;
    this.deviceAdressTxt = deviceAdressTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceTypeImage = deviceTypeImage;
    this.imageCl = imageCl;
    this.pairedCl = pairedCl;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTrustedDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTrustedDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root stays detached unless attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.all_trusted_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTrustedDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run top to bottom, and the first null breaks out with id still set to that
    // view; e.g. a missing delete_btn_cl is reported even if device_name_txt is also missing.
    missingId: {
      id = R.id.constraintLayout3;
      // findChildViewById is generic and takes its return type from this assignment, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn_cl;
      ConstraintLayout deleteBtnCl = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnCl == null) {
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

      id = R.id.image_cl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.pairedCl;
      ConstraintLayout pairedCl = ViewBindings.findChildViewById(rootView, id);
      if (pairedCl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException at
      // this point.
      return new AllTrustedDeviceItemBinding((ConstraintLayout) rootView, constraintLayout3,
          deleteBtn, deleteBtnCl, deviceAdressTxt, deviceNameTxt, deviceTypeImage, imageCl,
          pairedCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
