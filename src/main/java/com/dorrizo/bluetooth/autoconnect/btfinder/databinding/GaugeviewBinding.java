/*
 * Binds the gaugeview layout to typed fields: a LinearLayout root, a needle image, two
 * CircleProgressBar views, another ImageView, a RelativeLayout and a set of TextViews. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by id in a fixed order and
 * stops at the first absent one. On success the private constructor stores every reference once;
 * on failure a NullPointerException names the missing resource. Callers reach the children through
 * the public fields and the root through getRoot.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class GaugeviewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imageViewNeedle;

/**
 * Shares its type with myCpbShadowHide, so the two are told apart only by id. Swapping those ids
 * in the layout would still bind without any error.
 */
@NonNull
public final CircleProgressBar myCpb;

@NonNull
public final CircleProgressBar myCpbShadowHide;

@NonNull
public final ImageView progressbar;

@NonNull
public final RelativeLayout relativeLayoutGaugeCurrentDb;

/**
 * All TextView fields share one type, and bind checks only that each id exists and holds a
 * TextView. Labels placed under the wrong ids are not detected.
 */
@NonNull
public final TextView textView0CPB;

@NonNull
public final TextView textView100CPB;

@NonNull
public final TextView textView120CPB;

@NonNull
public final TextView textView20CPB;

@NonNull
public final TextView textView30CPB;

@NonNull
public final TextView textView50CPB;

@NonNull
public final TextView textView60CPB;

@NonNull
public final TextView textView70CPB;

@NonNull
public final TextView textView90CPB;

@NonNull
public final TextView textViewCurrentDbCPB;

@NonNull
public final TextView textViewDecibelCPB;

/**
 * Only bind calls this, after all lookups succeed. With many TextView parameters in a row,
 * reordering either this list or the call in bind would still compile but attach labels to the
 * wrong fields.
 */
private GaugeviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewNeedle,
    @NonNull CircleProgressBar myCpb, @NonNull CircleProgressBar myCpbShadowHide,
    @NonNull ImageView progressbar, @NonNull RelativeLayout relativeLayoutGaugeCurrentDb,
    @NonNull TextView textView0CPB, @NonNull TextView textView100CPB,
    @NonNull TextView textView120CPB, @NonNull TextView textView20CPB,
    @NonNull TextView textView30CPB, @NonNull TextView textView50CPB,
    @NonNull TextView textView60CPB, @NonNull TextView textView70CPB,
    @NonNull TextView textView90CPB, @NonNull TextView textViewCurrentDbCPB,
    @NonNull TextView textViewDecibelCPB) {
  this.rootView = rootView;
  this.imageViewNeedle = imageViewNeedle;
  this.myCpb = myCpb;
  this.myCpbShadowHide = myCpbShadowHide;
  this.progressbar = progressbar;
  this.relativeLayoutGaugeCurrentDb = relativeLayoutGaugeCurrentDb;
  this.textView0CPB = textView0CPB;
  this.textView100CPB = textView100CPB;
  this.textView120CPB = textView120CPB;
  this.textView20CPB = textView20CPB;
  this.textView30CPB = textView30CPB;
  this.textView50CPB = textView50CPB;
  this.textView60CPB = textView60CPB;
  this.textView70CPB = textView70CPB;
  this.textView90CPB = textView90CPB;
  this.textViewCurrentDbCPB = textViewCurrentDbCPB;
  this.textViewDecibelCPB = textViewDecibelCPB;
}

@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root has no container layout params until a caller adds it to one.
  return inflate(inflater, null, false);
}

@NonNull
public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, if any, only shapes the root's layout params. Attachment happens below, so the
  // root is never added twice.
  View root = inflater.inflate(R.layout.gaugeview, parent, false);
  // A true attachToParent requires a non-null parent, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Can bind any tree whose descendants carry these ids. The children are found by searching below
 * rootView, so the root's own id plays no part.
 */
@NonNull
public static GaugeviewBinding bind(@NonNull View rootView) {
  // Breaks out with id set to the first required view that is missing.
  int id;
  missingId: {
    // Lookups run in this order. With both imageViewNeedle and textView90CPB absent, only
    // imageViewNeedle is reported.
    id = R.id.imageViewNeedle;
    ImageView imageViewNeedle = ViewBindings.findChildViewById(rootView, id);
    if (imageViewNeedle == null) {
      break missingId;
    }

    id = R.id.my_cpb;
    // The lookup result is cast to CircleProgressBar on assignment. A view with this id but a
    // different class throws ClassCastException here, not the missing-view error.
    CircleProgressBar myCpb = ViewBindings.findChildViewById(rootView, id);
    if (myCpb == null) {
      break missingId;
    }

    id = R.id.my_cpb_shadow_hide;
    CircleProgressBar myCpbShadowHide = ViewBindings.findChildViewById(rootView, id);
    if (myCpbShadowHide == null) {
      break missingId;
    }

    id = R.id.progressbar;
    ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
    if (progressbar == null) {
      break missingId;
    }

    id = R.id.relativeLayoutGaugeCurrentDb;
    RelativeLayout relativeLayoutGaugeCurrentDb = ViewBindings.findChildViewById(rootView, id);
    if (relativeLayoutGaugeCurrentDb == null) {
      break missingId;
    }

    // id is reassigned before each search, which keeps the failure message tied to the lookup that
    // returned null.
    id = R.id.textView0CPB;
    TextView textView0CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView0CPB == null) {
      break missingId;
    }

    id = R.id.textView100CPB;
    TextView textView100CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView100CPB == null) {
      break missingId;
    }

    id = R.id.textView120CPB;
    TextView textView120CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView120CPB == null) {
      break missingId;
    }

    id = R.id.textView20CPB;
    TextView textView20CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView20CPB == null) {
      break missingId;
    }

    id = R.id.textView30CPB;
    TextView textView30CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView30CPB == null) {
      break missingId;
    }

    id = R.id.textView50CPB;
    TextView textView50CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView50CPB == null) {
      break missingId;
    }

    id = R.id.textView60CPB;
    TextView textView60CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView60CPB == null) {
      break missingId;
    }

    id = R.id.textView70CPB;
    TextView textView70CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView70CPB == null) {
      break missingId;
    }

    id = R.id.textView90CPB;
    TextView textView90CPB = ViewBindings.findChildViewById(rootView, id);
    if (textView90CPB == null) {
      break missingId;
    }

    id = R.id.textViewCurrentDbCPB;
    TextView textViewCurrentDbCPB = ViewBindings.findChildViewById(rootView, id);
    if (textViewCurrentDbCPB == null) {
      break missingId;
    }

    id = R.id.textViewDecibelCPB;
    TextView textViewDecibelCPB = ViewBindings.findChildViewById(rootView, id);
    if (textViewDecibelCPB == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException even
    // after every child was found.
    return new GaugeviewBinding((LinearLayout) rootView, imageViewNeedle, myCpb, myCpbShadowHide,
        progressbar, relativeLayoutGaugeCurrentDb, textView0CPB, textView100CPB, textView120CPB,
        textView20CPB, textView30CPB, textView50CPB, textView60CPB, textView70CPB, textView90CPB,
        textViewCurrentDbCPB, textViewDecibelCPB);
  }
  // Only reached by a break. For a missing textView30CPB, the name ends in id/textView30CPB and is
  // appended to the message below.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
