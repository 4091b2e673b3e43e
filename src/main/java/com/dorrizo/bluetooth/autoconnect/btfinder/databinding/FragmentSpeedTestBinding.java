/*
 * Wraps the inflated fragment_speed_test layout and holds final, typed references to its
 * identified views, including layout containers, a ConstraintLayout Group, a MaterialButton and a
 * custom SuperGaugeView. Callers obtain an instance only through bind, either directly on an
 * existing root or via the inflate overloads, which inflate the layout, optionally attach it, and
 * then delegate to bind. bind looks up each required id in declaration order and calls the private
 * constructor only when every lookup has succeeded. Otherwise it throws a NullPointerException
 * that names the first id it could not find. Instances keep no other state, and every public field
 * refers to a view inside the tree returned by getRoot.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.canvas.SuperGaugeView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpeedTestBinding {
  /**
   * Kept private and exposed through getRoot; it holds the root view given to bind after the cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields below are assigned once in the constructor and cannot be null, because bind
   * refuses to build an instance while any of them is missing.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backIcon;

  /**
   * Looked up as a plain TextView, so any TextView subclass with this id satisfies it. btnRetry
   * just below must be a MaterialButton or a subclass of it.
   */
  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout containerAdd;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerJitter;

  @NonNull
  public final LinearLayout containerMisc;

  @NonNull
  public final LinearLayout containerPing;

  @NonNull
  public final ConstraintLayout downloadCl;

  @NonNull
  public final ImageView downloadmbsImag;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references.
   * Because it is required here, the layout must declare a Group with this id, or bind throws.
   */
  @NonNull
  public final Group groupSpeedtest;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout pingCl;

  @NonNull
  public final TextView screenName;

  /**
   * Typed as the app's SuperGaugeView, so the view with id speedView must be that class or a
   * subclass; anything else fails with ClassCastException during the assignment in bind.
   */
  @NonNull
  public final SuperGaugeView speedView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtJitter;

  @NonNull
  public final TextView txtNumberDownload;

  @NonNull
  public final TextView txtNumberJitter;

  @NonNull
  public final TextView txtNumberPing;

  @NonNull
  public final TextView txtNumberUpload;

  @NonNull
  public final TextView txtPing;

  @NonNull
  public final TextView txtShareWithFriends;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ConstraintLayout uploadCl;

  @NonNull
  public final ImageView uploadmbs;

  /**
   * Private, so the only path to an instance is bind, which supplies every argument already
   * checked against null. The argument order matches the field order, and the call in bind must
   * change together with it.
   */
  private FragmentSpeedTestBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView backIcon, @NonNull TextView btnRestart, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout containerAdd, @NonNull LinearLayout containerError,
      @NonNull LinearLayout containerJitter, @NonNull LinearLayout containerMisc,
      @NonNull LinearLayout containerPing, @NonNull ConstraintLayout downloadCl,
      @NonNull ImageView downloadmbsImag, @NonNull Group groupSpeedtest,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout pingCl,
      @NonNull TextView screenName, @NonNull SuperGaugeView speedView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtDownload, @NonNull TextView txtError,
      @NonNull TextView txtJitter, @NonNull TextView txtNumberDownload,
      @NonNull TextView txtNumberJitter, @NonNull TextView txtNumberPing,
      @NonNull TextView txtNumberUpload, @NonNull TextView txtPing,
      @NonNull TextView txtShareWithFriends, @NonNull TextView txtUpload,
      @NonNull ConstraintLayout uploadCl, @NonNull ImageView uploadmbs) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backIcon = backIcon;
    this.btnRestart = btnRestart;
    this.btnRetry = btnRetry;
    this.containerAdd = containerAdd;
    this.containerError = containerError;
    this.containerJitter = containerJitter;
    this.containerMisc = containerMisc;
    this.containerPing = containerPing;
    this.downloadCl = downloadCl;
    this.downloadmbsImag = downloadmbsImag;
    this.groupSpeedtest = groupSpeedtest;
    this.imageView14 = imageView14;
    this.pingCl = pingCl;
    this.screenName = screenName;
    this.speedView = speedView;
    this.toolbar = toolbar;
    this.txtDownload = txtDownload;
    this.txtError = txtError;
    this.txtJitter = txtJitter;
    this.txtNumberDownload = txtNumberDownload;
    this.txtNumberJitter = txtNumberJitter;
    this.txtNumberPing = txtNumberPing;
    this.txtNumberUpload = txtNumberUpload;
    this.txtPing = txtPing;
    this.txtShareWithFriends = txtShareWithFriends;
    this.txtUpload = txtUpload;
    this.uploadCl = uploadCl;
    this.uploadmbs = uploadmbs;
  }

  /**
   * Returns the root passed to bind. After inflate with attachToParent true, this is the added
   * child, not the parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout params from the XML are not applied
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because, with true, LayoutInflater returns the parent rather than
    // the inflated root, which bind would then cast and search instead. Passing parent still lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it identifies the view that was not
    // found. With several ids absent, only the earliest in this sequence is reported. For example,
    // losing both ad_frame and uploadmbs yields a message naming ad_frame.
    int id;
    // A break out of this labeled block bypasses the constructor and lands on the throw below;
    // finishing the block always returns a binding.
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

      id = R.id.btn_restart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_add;
      LinearLayout containerAdd = ViewBindings.findChildViewById(rootView, id);
      if (containerAdd == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_jitter;
      LinearLayout containerJitter = ViewBindings.findChildViewById(rootView, id);
      if (containerJitter == null) {
        break missingId;
      }

      id = R.id.container_misc;
      LinearLayout containerMisc = ViewBindings.findChildViewById(rootView, id);
      if (containerMisc == null) {
        break missingId;
      }

      id = R.id.container_ping;
      LinearLayout containerPing = ViewBindings.findChildViewById(rootView, id);
      if (containerPing == null) {
        break missingId;
      }

      id = R.id.downloadCl;
      ConstraintLayout downloadCl = ViewBindings.findChildViewById(rootView, id);
      if (downloadCl == null) {
        break missingId;
      }

      id = R.id.downloadmbs_imag;
      ImageView downloadmbsImag = ViewBindings.findChildViewById(rootView, id);
      if (downloadmbsImag == null) {
        break missingId;
      }

      id = R.id.group_speedtest;
      Group groupSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeedtest == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.pingCl;
      ConstraintLayout pingCl = ViewBindings.findChildViewById(rootView, id);
      if (pingCl == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.speedView;
      SuperGaugeView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_jitter;
      TextView txtJitter = ViewBindings.findChildViewById(rootView, id);
      if (txtJitter == null) {
        break missingId;
      }

      id = R.id.txt_number_download;
      TextView txtNumberDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberDownload == null) {
        break missingId;
      }

      id = R.id.txt_number_jitter;
      TextView txtNumberJitter = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberJitter == null) {
        break missingId;
      }

      id = R.id.txt_number_ping;
      TextView txtNumberPing = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPing == null) {
        break missingId;
      }

      id = R.id.txt_number_upload;
      TextView txtNumberUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberUpload == null) {
        break missingId;
      }

      id = R.id.txt_ping;
      TextView txtPing = ViewBindings.findChildViewById(rootView, id);
      if (txtPing == null) {
        break missingId;
      }

      id = R.id.txt_share_with_friends;
      TextView txtShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWithFriends == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.uploadCl;
      ConstraintLayout uploadCl = ViewBindings.findChildViewById(rootView, id);
      if (uploadCl == null) {
        break missingId;
      }

      id = R.id.uploadmbs;
      ImageView uploadmbs = ViewBindings.findChildViewById(rootView, id);
      if (uploadmbs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type, even when every child lookup succeeded.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, adFrame, backIcon,
          btnRestart, btnRetry, containerAdd, containerError, containerJitter, containerMisc,
          containerPing, downloadCl, downloadmbsImag, groupSpeedtest, imageView14, pingCl,
          screenName, speedView, toolbar, txtDownload, txtError, txtJitter, txtNumberDownload,
          txtNumberJitter, txtNumberPing, txtNumberUpload, txtPing, txtShareWithFriends, txtUpload,
          uploadCl, uploadmbs);
    }
    // getResourceName converts the numeric id into its package:type/entry name for a readable
    // message. An id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
