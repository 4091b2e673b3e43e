/*
 * Binds the fragment_find_device layout to non-null references for 12 child views plus its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves each id
 * under the root, and only a fully resolved tree reaches the private constructor. A missing id
 * ends bind with a NullPointerException naming that id, so no partial binding is ever returned.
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

@SuppressWarnings("unused")
public final class FragmentFindDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView2;

  /**
   * progresBar and refreshProgress are separate ProgressBar views with separate ids (progresBar
   * and refresh_progress); showing or hiding one leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar progresBar;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ProgressBar refreshProgress;

  /**
   * Any adapter is attached by the caller; this class only holds the reference.
   */
  @NonNull
  public final RecyclerView scanDevicesRv;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView searchDeviceText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private and reachable only from bind, which has already checked every argument for null.
   */
  private FragmentFindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imageView2, @NonNull ProgressBar progresBar, @NonNull ImageView refreshBtn,
      @NonNull ProgressBar refreshProgress, @NonNull RecyclerView scanDevicesRv,
      @NonNull TextView screenName, @NonNull TextView searchDeviceText,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backIcon = backIcon;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout8 = constraintLayout8;
    this.imageView2 = imageView2;
    this.progresBar = progresBar;
    this.refreshBtn = refreshBtn;
    this.refreshProgress = refreshProgress;
    this.scanDevicesRv = scanDevicesRv;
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
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs for
    // its cast; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_find_device, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDeviceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block and is reported.
    int id;
    // Same labeled-block pattern: id is overwritten before each lookup, so a break leaves it
    // naming the view not found, for example R.id.refresh_progress if that progress bar is absent.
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

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progresBar;
      ProgressBar progresBar = ViewBindings.findChildViewById(rootView, id);
      if (progresBar == null) {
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

      // The id keeps the layout's spelling, scan_devices_Rv with a capital R, while the field
      // drops the underscores to give scanDevicesRv.
      id = R.id.scan_devices_Rv;
      RecyclerView scanDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (scanDevicesRv == null) {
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

      // Reached only when all twelve lookups succeeded; casting rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentFindDeviceBinding((ConstraintLayout) rootView, adFrame, backIcon,
          constraintLayout3, constraintLayout8, imageView2, progresBar, refreshBtn, refreshProgress,
          scanDevicesRv, screenName, searchDeviceText, toolbar);
    }
    // Runs only after a break; getResourceName converts the integer id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
