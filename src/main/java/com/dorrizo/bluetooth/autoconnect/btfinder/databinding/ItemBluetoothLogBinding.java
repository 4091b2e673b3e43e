/*
 * Inflates the item_bluetooth_log layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root and two TextViews found by ID. Both inflate overloads funnel into bind.
 * bind either finds both views and builds the binding, or throws a NullPointerException naming the
 * first missing ID.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBluetoothLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logsText;

  @NonNull
  public final TextView timeText;

  private ItemBluetoothLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logsText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.logsText = logsText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params for it without attaching. When
    // attachToParent is true the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_bluetooth_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothLogBinding bind(@NonNull View rootView) {
    int id;
    // logsText is looked up before timeText, so if both are missing the error names logsText.
    missingId: {
      id = R.id.logsText;
      TextView logsText = ViewBindings.findChildViewById(rootView, id);
      if (logsText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // text views were found.
      return new ItemBluetoothLogBinding((ConstraintLayout) rootView, logsText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
