/*
 * Binds the gnt_medium layout to typed fields for its text, icon, media, rating, call-to-action
 * and container views. The layout's root is the ads library's NativeAdView. bind finds each child
 * by id and either builds the binding or throws for the first missing one. The root itself fills
 * both the private rootView and the public nativeAdView field, because the child search does not
 * match the root. The inflate overloads feed a new tree into the same bind path.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class GntMediumBinding {
@NonNull
private final NativeAdView rootView;

@NonNull
public final TextView adNotificationView;

@NonNull
public final ConstraintLayout background;

@NonNull
public final TextView body;

@NonNull
public final ConstraintLayout content;

@NonNull
public final AppCompatButton cta;

@NonNull
public final LinearLayout headline;

@NonNull
public final ImageView icon;

@NonNull
public final MediaView mediaView;

@NonNull
public final ConstraintLayout middle;

/**
 * Same object as rootView. It is public, whereas rootView is reachable only through getRoot.
 */
@NonNull
public final NativeAdView nativeAdView;

@NonNull
public final TextView primary;

@NonNull
public final RatingBar ratingBar;

@NonNull
public final LinearLayout rowTwo;

@NonNull
public final TextView secondary;

/**
 * bind passes the same reference for rootView and nativeAdView. Several parameters share a type,
 * three ConstraintLayouts and four TextViews, so the order must match that call exactly.
 */
private GntMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView adNotificationView,
    @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull ConstraintLayout content,
    @NonNull AppCompatButton cta, @NonNull LinearLayout headline, @NonNull ImageView icon,
    @NonNull MediaView mediaView, @NonNull ConstraintLayout middle,
    @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
    @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
  this.rootView = rootView;
  this.adNotificationView = adNotificationView;
  this.background = background;
  this.body = body;
  this.content = content;
  this.cta = cta;
  this.headline = headline;
  this.icon = icon;
  this.mediaView = mediaView;
  this.middle = middle;
  this.nativeAdView = nativeAdView;
  this.primary = primary;
  this.ratingBar = ratingBar;
  this.rowTwo = rowTwo;
  this.secondary = secondary;
}

@NonNull
public NativeAdView getRoot() {
  return rootView;
}

@NonNull
public static GntMediumBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static GntMediumBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only informs layout params; attachment is done manually below and needs a non-null
  // parent when attachToParent is true.
  View root = inflater.inflate(R.layout.gnt_medium, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Children are matched by id below rootView. The root must be a NativeAdView, and it is cast
 * twice, once mid-search and once in the constructor call.
 */
@NonNull
public static GntMediumBinding bind(@NonNull View rootView) {
  // Breaks out with id set to the first required view that is missing.
  int id;
  missingId: {
    id = R.id.ad_notification_view;
    TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
    if (adNotificationView == null) {
      break missingId;
    }

    id = R.id.background;
    ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
    if (background == null) {
      break missingId;
    }

    id = R.id.body;
    TextView body = ViewBindings.findChildViewById(rootView, id);
    if (body == null) {
      break missingId;
    }

    id = R.id.content;
    ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      break missingId;
    }

    id = R.id.cta;
    AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
    if (cta == null) {
      break missingId;
    }

    id = R.id.headline;
    LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
    if (headline == null) {
      break missingId;
    }

    id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    id = R.id.media_view;
    // Assigned as a MediaView, so a view with this id but another class throws ClassCastException
    // rather than the missing-view error.
    MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
    if (mediaView == null) {
      break missingId;
    }

    id = R.id.middle;
    ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
    if (middle == null) {
      break missingId;
    }

    // The cast happens after the first nine lookups. A wrong root type is therefore reported as
    // ClassCastException only if those children exist; a missing earlier child is reported first.
    // id is not changed here, but primary reassigns it before its own lookup, so no failure is
    // misreported.
    NativeAdView nativeAdView = (NativeAdView) rootView;

    id = R.id.primary;
    TextView primary = ViewBindings.findChildViewById(rootView, id);
    if (primary == null) {
      break missingId;
    }

    id = R.id.rating_bar;
    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
    if (ratingBar == null) {
      break missingId;
    }

    id = R.id.row_two;
    LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
    if (rowTwo == null) {
      break missingId;
    }

    id = R.id.secondary;
    TextView secondary = ViewBindings.findChildViewById(rootView, id);
    if (secondary == null) {
      break missingId;
    }

    // The root is passed twice, as rootView and as nativeAdView, so both fields refer to one view.
    return new GntMediumBinding((NativeAdView) rootView, adNotificationView, background, body,
        content, cta, headline, icon, mediaView, middle, nativeAdView, primary, ratingBar, rowTwo,
        secondary);
  }
  // Reached only through a break; the resource name of the first missing id, such as one ending in
  // id/rating_bar, forms the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
