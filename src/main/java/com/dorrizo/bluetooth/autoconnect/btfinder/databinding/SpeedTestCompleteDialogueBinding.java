/*
 * Wraps one inflated speed_test_complete_dialogue layout with a ConstraintLayout root, holding
 * typed references to fourteen descendant views. These are the done button plus the ping, download
 * and upload sections, each with its label, number text and image. inflate produces the view tree
 * and passes the root to bind. bind resolves the IDs one after another and constructs the instance
 * only when every lookup returned a view. Otherwise it throws a NullPointerException naming the
 * first ID it could not find, so all public fields are non-null on any returned instance.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class SpeedTestCompleteDialogueBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogueDoneBtn;

  @NonNull
  public final ConstraintLayout downloadCl;

  @NonNull
  public final ImageView downloadmbsImag;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout pingCl;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtNumberDownload;

  @NonNull
  public final TextView txtNumberPing;

  @NonNull
  public final TextView txtNumberUpload;

  @NonNull
  public final TextView txtPing;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ConstraintLayout uploadCl;

  @NonNull
  public final ImageView uploadmbs;

  /**
   * Receives the fourteen views in the same order bind looks them up and stores each one. Being
   * private, it is reached only once every lookup has returned non-null.
   */
  private SpeedTestCompleteDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogueDoneBtn, @NonNull ConstraintLayout downloadCl,
      @NonNull ImageView downloadmbsImag, @NonNull ImageView imageView14,
      @NonNull ConstraintLayout pingCl, @NonNull TextView textView14, @NonNull TextView txtDownload,
      @NonNull TextView txtNumberDownload, @NonNull TextView txtNumberPing,
      @NonNull TextView txtNumberUpload, @NonNull TextView txtPing, @NonNull TextView txtUpload,
      @NonNull ConstraintLayout uploadCl, @NonNull ImageView uploadmbs) {
    this.rootView = rootView;
    this.dialogueDoneBtn = dialogueDoneBtn;
    this.downloadCl = downloadCl;
    this.downloadmbsImag = downloadmbsImag;
    this.imageView14 = imageView14;
    this.pingCl = pingCl;
    this.textView14 = textView14;
    this.txtDownload = txtDownload;
    this.txtNumberDownload = txtNumberDownload;
    this.txtNumberPing = txtNumberPing;
    this.txtNumberUpload = txtNumberUpload;
    this.txtPing = txtPing;
    this.txtUpload = txtUpload;
    this.uploadCl = uploadCl;
    this.uploadmbs = uploadmbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static SpeedTestCompleteDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestCompleteDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialogue root rather than
    // parent, which bind needs. When attachToParent is true, the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.speed_test_complete_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestCompleteDialogueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an error.
    int id;
    // Because the checks run top to bottom, if both txt_ping and uploadmbs are absent the break
    // happens at txt_ping, and only that ID reaches the message. uploadmbs is never looked up.
    missingId: {
      id = R.id.dialogue_doneBtn;
      Button dialogueDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogueDoneBtn == null) {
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

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_number_download;
      TextView txtNumberDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberDownload == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout. Another root type
      // throws ClassCastException here even after all fourteen lookups pass.
      return new SpeedTestCompleteDialogueBinding((ConstraintLayout) rootView, dialogueDoneBtn,
          downloadCl, downloadmbsImag, imageView14, pingCl, textView14, txtDownload,
          txtNumberDownload, txtNumberPing, txtNumberUpload, txtPing, txtUpload, uploadCl,
          uploadmbs);
    }
    // id still holds the last assigned ID, the one whose lookup returned null, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
