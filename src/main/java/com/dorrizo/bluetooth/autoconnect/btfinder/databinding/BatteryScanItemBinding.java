/*
 * Wraps one inflated battery scan list item, exposing its root ConstraintLayout and six required
 * child views as typed fields. Both inflate overloads inflate R.layout.battery_scan_item and route
 * the tree through bind, which looks up every child by id in a set order. bind builds the binding
 * only when all six lookups succeed. Otherwise it converts the id of the first missing view to its
 * resource name and throws.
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

public final class BatteryScanItemBinding {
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

private BatteryScanItemBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final ConstraintLayout constraintLayout3, @NonNull final TextView deviceAdressTxt,
    @NonNull final TextView deviceNameTxt, @NonNull final ImageView deviceTypeImage,
    @NonNull final ConstraintLayout imageCl, @NonNull final ImageView imageView8) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.deviceAdressTxt = deviceAdressTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceTypeImage = deviceTypeImage;
    this.imageCl = imageCl;
    this.imageView8 = imageView8;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.battery_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryScanItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: each null check breaks to the shared error path
    // below, with id left at the failing lookup.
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

      // Last lookup; reaching the return below means all six views were found.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      return new BatteryScanItemBinding((ConstraintLayout) rootView, constraintLayout3,
          deviceAdressTxt, deviceNameTxt, deviceTypeImage, imageCl, imageView8);
    }
    // getResourceName yields the full resource name, e.g. a missing imageView8 is reported as
    // package:id/imageView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
