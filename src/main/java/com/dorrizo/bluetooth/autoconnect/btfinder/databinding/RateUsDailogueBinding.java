/*
 * Inflates the rate_us_dailogue layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root plus five views found by ID: a Button, a RatingBar, an ImageView and two
 * TextViews. Both inflate overloads end in bind. bind builds the binding only when all five views
 * exist and the root is a ConstraintLayout. Otherwise it throws, naming the first missing ID in
 * lookup order.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class RateUsDailogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView stars;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private RateUsDailogueBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull RatingBar ratingBar, @NonNull ImageView stars, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    // Assigned in the same order bind finds them; textView7 and textView8 share a type, so a
    // swapped argument would compile but bind the wrong text.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ratingBar = ratingBar;
    this.stars = stars;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a tree that is attached nowhere and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it without
    // attaching. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rate_us_dailogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDailogueBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which the message below reports.
    int id;
    // A null result from any lookup leaves this block without reaching the constructor; the
    // block's return means code after it runs only on a miss.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A view under ratingBar that is not a RatingBar throws ClassCastException here instead of
      // being reported as missing.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.stars;
      ImageView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new RateUsDailogueBinding((ConstraintLayout) rootView, btnSubmit, ratingBar, stars,
          textView7, textView8);
    }
    // For example, with stars absent, textView7 and textView8 are never searched and the message
    // names the stars resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
