/*
 * Wraps one inflated succes_connected_dailogue layout, a ConstraintLayout root holding an
 * ImageView and a TextView found by ID. inflate hands the root to bind, which checks bluetoothIcon
 * and then title_d. It builds the instance only when both exist, and otherwise throws a
 * NullPointerException that names the missing ID.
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
public final class SuccesConnectedDailogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final TextView titleD;

  private SuccesConnectedDailogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluetoothIcon, @NonNull TextView titleD) {
    this.rootView = rootView;
    this.bluetoothIcon = bluetoothIcon;
    this.titleD = titleD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccesConnectedDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so bind receives the inflated root rather than
   * parent. Calling with attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static SuccesConnectedDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.succes_connected_dailogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccesConnectedDailogueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an error.
    int id;
    // With only two lookups, a missing bluetoothIcon is reported even if title_d is missing too,
    // since the break skips the second check.
    missingId: {
      id = R.id.bluetoothIcon;
      ImageView bluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.title_d;
      TextView titleD = ViewBindings.findChildViewById(rootView, id);
      if (titleD == null) {
        break missingId;
      }

      return new SuccesConnectedDailogueBinding((ConstraintLayout) rootView, bluetoothIcon, titleD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
