/*
 * Wraps one inflated trusted_paired_device_item layout with a ConstraintLayout root, holding typed
 * references to eight descendant views. These are the device name, address and type image, an add
 * control with its plus icon, and their containers. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves each ID in a fixed order and builds the instance only
 * when all eight are present, so every public field is non-null on a returned instance. The first
 * missing ID ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class TrustedPairedDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a Button, so any click handling is attached to the
   * layout itself.
   */
  @NonNull
  public final ConstraintLayout addBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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

  @NonNull
  public final ImageView plusIcon;

  /**
   * Private, so every instance comes from bind, and each argument is a view that bind has already
   * found.
   */
  private TrustedPairedDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addBtn, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView deviceAdressTxt, @NonNull TextView deviceNameTxt,
      @NonNull ImageView deviceTypeImage, @NonNull ConstraintLayout imageCl,
      @NonNull ConstraintLayout pairedCl, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.constraintLayout3 = constraintLayout3;
    this.deviceAdressTxt = deviceAdressTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceTypeImage = deviceTypeImage;
    this.imageCl = imageCl;
    this.pairedCl = pairedCl;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustedPairedDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent but not attached, so the inflater returns the row itself
   * while taking layout parameters from parent. It is added by hand only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static TrustedPairedDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trusted_paired_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustedPairedDeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an error.
    int id;
    // Lookups start at add_btn, so a layout lacking add_btn fails here before the device name and
    // address fields are checked.
    missingId: {
      id = R.id.add_btn;
      ConstraintLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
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

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Another root type
      // throws ClassCastException here despite every child being found.
      return new TrustedPairedDeviceItemBinding((ConstraintLayout) rootView, addBtn,
          constraintLayout3, deviceAdressTxt, deviceNameTxt, deviceTypeImage, imageCl, pairedCl,
          plusIcon);
    }
    // For instance, if plus_icon, the last of the eight, is missing, the seven earlier lookups
    // pass, id is left at R.id.plus_icon, and the message ends in id/plus_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
