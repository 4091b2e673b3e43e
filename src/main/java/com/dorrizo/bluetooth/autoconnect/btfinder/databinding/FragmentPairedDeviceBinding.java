/*
 * Binds the views of the fragment_paired_device layout, rooted at a ConstraintLayout, to typed
 * final fields for callers to use directly. The inflate overloads build the view tree and pass it
 * to bind. bind checks eleven required children by id in a fixed order and calls the private
 * constructor only when every one is found. The first absent id ends binding with a
 * NullPointerException that names it.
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

public final class FragmentPairedDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the tree root handed to bind, cast to ConstraintLayout rather than
   * looked up, so no child needs its id.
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
  public final TextView noPairedText;

  @NonNull
  public final RecyclerView pairedDevicesRv;

  @NonNull
  public final ProgressBar pairedProgress;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView searchDeviceText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind reaches this, after all eleven lookups succeed. It just stores references, so every
   * field is non-null for the life of the instance.
   */
  private FragmentPairedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView2,
      @NonNull TextView noPairedText, @NonNull RecyclerView pairedDevicesRv,
      @NonNull ProgressBar pairedProgress, @NonNull ImageView refreshBtn,
      @NonNull TextView screenName, @NonNull TextView searchDeviceText,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backIcon = backIcon;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.noPairedText = noPairedText;
    this.pairedDevicesRv = pairedDevicesRv;
    this.pairedProgress = pairedProgress;
    this.refreshBtn = refreshBtn;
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
  public static FragmentPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root's layout attributes get no
    // params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. The
    // parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_paired_device, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Attaching happens before bind, so a failed bind leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairedDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the failing view. If noPairedText
    // and toolbar were both absent, noPairedText would be reported, since it comes first.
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

      id = R.id.noPairedText;
      TextView noPairedText = ViewBindings.findChildViewById(rootView, id);
      if (noPairedText == null) {
        break missingId;
      }

      // Typed as a RecyclerView, so a view of another class under this id fails with a
      // ClassCastException at this assignment instead of returning null.
      id = R.id.paired_devices_Rv;
      RecyclerView pairedDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevicesRv == null) {
        break missingId;
      }

      id = R.id.pairedProgress;
      ProgressBar pairedProgress = ViewBindings.findChildViewById(rootView, id);
      if (pairedProgress == null) {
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

      // The root cast happens only here, after all lookups. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException rather than the missing-view exception.
      return new FragmentPairedDeviceBinding((ConstraintLayout) rootView, adFrame, backIcon,
          constraintLayout3, imageView2, noPairedText, pairedDevicesRv, pairedProgress, refreshBtn,
          screenName, searchDeviceText, toolbar);
    }
    // getResourceName maps the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
