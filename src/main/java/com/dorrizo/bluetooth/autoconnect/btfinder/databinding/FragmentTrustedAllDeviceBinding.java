/*
 * Binds the views of the fragment_trusted_all_device layout to final fields: a toolbar with a back
 * icon and a screen title, an add button, an ad frame and a RecyclerView, all under a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * each child by id in declaration order and either builds the binding through the private
 * constructor or throws with the name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTrustedAllDeviceBinding {
/**
 * Private root, exposed only through getRoot; it is the same object that bind received.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adFrame;

@NonNull
public final ImageView addTrustedDeviceBtn;

@NonNull
public final ImageView backIcon;

@NonNull
public final ConstraintLayout constraintLayout10;

@NonNull
public final TextView screenName;

@NonNull
public final ConstraintLayout toolbar;

@NonNull
public final RecyclerView trustedDeviceRv;

/**
 * Private, so bind is the only way to obtain an instance, and every field is non-null once built.
 * Three ConstraintLayout, two ImageView and two other parameters share types, so argument order
 * must match the call in bind.
 */
private FragmentTrustedAllDeviceBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout adFrame,
                                        @NonNull ImageView addTrustedDeviceBtn,
                                        @NonNull ImageView backIcon,
                                        @NonNull ConstraintLayout constraintLayout10,
                                        @NonNull TextView screenName,
                                        @NonNull ConstraintLayout toolbar,
                                        @NonNull RecyclerView trustedDeviceRv) {
  this.rootView = rootView;
  this.adFrame = adFrame;
  this.addTrustedDeviceBtn = addTrustedDeviceBtn;
  this.backIcon = backIcon;
  this.constraintLayout10 = constraintLayout10;
  this.screenName = screenName;
  this.toolbar = toolbar;
  this.trustedDeviceRv = trustedDeviceRv;
}

@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentTrustedAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with no parent and attachToParent false; the result is
  // detached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentTrustedAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent only lets the inflater derive layout params; the root is attached by hand
  // below, never by the inflater.
  View root = inflater.inflate(R.layout.fragment_trusted_all_device, parent, false);
  // True with a null parent fails at addView, so this combination requires a real container.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentTrustedAllDeviceBinding bind(@NonNull View rootView) {
  // Breaks out with id set to the first required view that is missing.
  int id;
  // The search stops at the first absent view. A tree missing only trustedDeviceRv still runs the
  // first six lookups, then breaks with id holding trustedDeviceRv's id.
  missingId: {
    id = R.id.ad_frame;
    FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
    if (adFrame == null) {
      break missingId;
    }

    id = R.id.addTrustedDeviceBtn;
    ImageView addTrustedDeviceBtn = ViewBindings.findChildViewById(rootView, id);
    if (addTrustedDeviceBtn == null) {
      break missingId;
    }

    id = R.id.backIcon;
    ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon == null) {
      break missingId;
    }

    id = R.id.constraintLayout10;
    ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout10 == null) {
      break missingId;
    }

    id = R.id.screenName;
    TextView screenName = ViewBindings.findChildViewById(rootView, id);
    if (screenName == null) {
      break missingId;
    }

    id = R.id.toolbar;
    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.trustedDeviceRv;
    RecyclerView trustedDeviceRv = ViewBindings.findChildViewById(rootView, id);
    if (trustedDeviceRv == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
    // lookups have passed.
    return new FragmentTrustedAllDeviceBinding((ConstraintLayout) rootView, adFrame,
        addTrustedDeviceBtn, backIcon, constraintLayout10, screenName, toolbar, trustedDeviceRv);
  }
  // The numeric id is turned into its resource name, so the message identifies the missing view by
  // name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
