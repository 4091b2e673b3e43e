/*
 * Wraps the inflated add-trusted-device fragment layout: its root ConstraintLayout and six
 * required children, among them a FrameLayout, a RecyclerView, two images, a text and a nested
 * layout. inflate builds the tree and bind resolves each child by id in a fixed order,
 * constructing the binding only when all six exist. The first missing view stops the lookups and
 * produces an exception with its resource name, so layout edits that remove these ids break bind
 * at runtime.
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

public final class FragmentAddTrustDeviceBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adFrame;

@NonNull
public final RecyclerView addTrustedDeviceRvPair;

@NonNull
public final ImageView backIcon;

@NonNull
public final ImageView refreshBtn;

@NonNull
public final TextView screenName;

@NonNull
public final ConstraintLayout toolbar;

/**
 * Reachable only from bind, after every lookup succeeded.
 */
private FragmentAddTrustDeviceBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final FrameLayout adFrame, @NonNull final RecyclerView addTrustedDeviceRvPair,
    @NonNull final ImageView backIcon, @NonNull final ImageView refreshBtn,
    @NonNull final TextView screenName, @NonNull final ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addTrustedDeviceRvPair = addTrustedDeviceRvPair;
    this.backIcon = backIcon;
    this.refreshBtn = refreshBtn;
    this.screenName = screenName;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrustDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrustDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView rather than by inflate, so the same root is bound
    // whether or not it was attached; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_trust_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrustDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addTrustedDeviceRvPair;
      // Assigning to RecyclerView fixes the expected class; if the view under this id has another
      // type, this line throws ClassCastException instead of breaking out.
      RecyclerView addTrustedDeviceRvPair = ViewBindings.findChildViewById(rootView, id);
      if (addTrustedDeviceRvPair == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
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

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new FragmentAddTrustDeviceBinding((ConstraintLayout) rootView, adFrame,
          addTrustedDeviceRvPair, backIcon, refreshBtn, screenName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the first missing id, e.g. ending in
    // id/toolbar when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
