/*
 * Wraps one inflated scan_items layout whose root is a ConstraintLayout, and holds typed
 * references to nine of its descendant views found by ID. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up every child in a fixed order and calls the
 * private constructor only when all nine exist, so every public field is non-null once an instance
 * is returned. A missing ID ends bind with a NullPointerException naming that ID. A root of
 * another type fails at the cast with a ClassCastException.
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
public final class ScanItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout pairedCl;

  @NonNull
  public final TextView textPaired;

  /**
   * Private, so the only way to get an instance runs through bind after all nine lookups succeed.
   */
  private ScanItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deviceAdressTxt,
      @NonNull TextView deviceNameTxt, @NonNull ImageView deviceTypeImage,
      @NonNull ConstraintLayout imageCl, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout pairedCl,
      @NonNull TextView textPaired) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.deviceAdressTxt = deviceAdressTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceTypeImage = deviceTypeImage;
    this.imageCl = imageCl;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.pairedCl = pairedCl;
    this.textPaired = textPaired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build the root's layout
   * parameters from parent while still returning the inflated root. With true it would return
   * parent, which bind could not use. attachToParent then adds the root by hand, so parent must be
   * non-null whenever it is true.
   */
  @NonNull
  public static ScanItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an error.
    int id;
    // The label lets any failed lookup jump past the return to the error code below, while id
    // still holds the ID that failed.
    missingId: {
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.pairedCl;
      ConstraintLayout pairedCl = ViewBindings.findChildViewById(rootView, id);
      if (pairedCl == null) {
        break missingId;
      }

      id = R.id.text_paired;
      TextView textPaired = ViewBindings.findChildViewById(rootView, id);
      if (textPaired == null) {
        break missingId;
      }

      return new ScanItemsBinding((ConstraintLayout) rootView, constraintLayout3, deviceAdressTxt,
          deviceNameTxt, deviceTypeImage, imageCl, imageView8, imageView9, pairedCl, textPaired);
    }
    // For example, if device_name_txt is absent, the first two lookups pass and the third breaks
    // with id set to R.id.device_name_txt. getResourceName then yields a package:type/entry name
    // ending in id/device_name_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
