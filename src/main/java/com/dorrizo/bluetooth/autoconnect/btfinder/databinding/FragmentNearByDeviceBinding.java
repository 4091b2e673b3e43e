/*
 * Binds the views of the fragment_near_by_device layout, rooted at a ConstraintLayout, to typed
 * final fields. The inflate overloads build the tree and pass it to bind. bind looks up the ten
 * required children by id in a fixed order and builds an instance only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNearByDeviceBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. Unlike the other fields, it is not found by id; it is
   * the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView nearbyDevicesRv;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView searchDeviceText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Called only from bind once all ten lookups succeed, so every field it stores is non-null.
   */
  private FragmentNearByDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView2,
      @NonNull RecyclerView nearbyDevicesRv, @NonNull ImageView refreshBtn,
      @NonNull ProgressBar refreshProgress, @NonNull TextView screenName,
      @NonNull TextView searchDeviceText, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backIcon = backIcon;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.nearbyDevicesRv = nearbyDevicesRv;
    this.refreshBtn = refreshBtn;
    this.refreshProgress = refreshProgress;
    this.screenName = screenName;
    this.searchDeviceText = searchDeviceText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root's own layout
    // attributes then get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. The parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_near_by_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before bind
      // runs, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // On a break, id holds the failing lookup. With both refreshBtn and toolbar absent, refreshBtn
    // is reported because it is checked first.
    missingId: {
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nearby_devices_Rv;
      RecyclerView nearbyDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDevicesRv == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refresh_progress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.search_device_text;
      TextView searchDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, but
      // only after every child lookup has succeeded.
      return new FragmentNearByDeviceBinding((ConstraintLayout) rootView, adFrame, backIcon,
          constraintLayout3, imageView2, nearbyDevicesRv, refreshBtn, refreshProgress, screenName,
          searchDeviceText, toolbar);
    }
    // Converts the numeric id into its package:id/entry resource name, so the exception message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
