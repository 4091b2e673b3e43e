/*
 * Inflates the paired_device_item layout, or wraps an existing tree, and holds its
 * ConstraintLayout root and ten views found by ID: four ConstraintLayouts, three ImageViews and
 * three TextViews. bind looks them up in the order the fields are declared and stops at the first
 * miss, throwing a NullPointerException with that resource name. Only if all ten exist and the
 * root is a ConstraintLayout is the binding built. The fields are final and set once in the
 * private constructor.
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

public final class PairedDeviceItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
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
  public final ConstraintLayout signalLayout;

  @NonNull
  public final TextView textPaired;

  private PairedDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deviceAdressTxt,
      @NonNull TextView deviceNameTxt, @NonNull ImageView deviceTypeImage,
      @NonNull ConstraintLayout imageCl, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout pairedCl,
      @NonNull ConstraintLayout signalLayout, @NonNull TextView textPaired) {
    // The arguments follow the lookup order in bind. Several share a type, such as imageView8 and
    // imageView9 or the three text views, so a swapped argument would compile yet bind the wrong
    // view.
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.deviceAdressTxt = deviceAdressTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceTypeImage = deviceTypeImage;
    this.imageCl = imageCl;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.pairedCl = pairedCl;
    this.signalLayout = signalLayout;
    this.textPaired = textPaired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairedDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached tree with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params for it without attaching. Attaching
    // happens below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.paired_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedDeviceItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it identifies the first view that was
    // not found.
    int id;
    // Every null result leaves this block and skips the constructor. The block ends in a return,
    // so the code after it runs only for a missing view.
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
      // A view found under this ID but of another type throws ClassCastException on assignment
      // instead of being reported as missing.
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

      id = R.id.signal_layout;
      ConstraintLayout signalLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalLayout == null) {
        break missingId;
      }

      id = R.id.text_paired;
      TextView textPaired = ViewBindings.findChildViewById(rootView, id);
      if (textPaired == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a wrong root type shows up only when
      // the layout has every child.
      return new PairedDeviceItemBinding((ConstraintLayout) rootView, constraintLayout3,
          deviceAdressTxt, deviceNameTxt, deviceTypeImage, imageCl, imageView8, imageView9, pairedCl,
          signalLayout, textPaired);
    }
    // For example, if image_cl and text_paired are both absent, the search stops at image_cl and
    // the message names it; text_paired is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
