/*
 * Wraps the inflated get-started screen layout and exposes its root ConstraintLayout plus four
 * required child views as typed fields. Both inflate overloads inflate
 * R.layout.activity_get_started_screen and pass the tree to bind. bind looks up each child by id
 * in a fixed order and builds an instance only once all four are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGetStartedScreenBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatButton getStartBtn;

@NonNull
public final ImageView imageView;

@NonNull
public final ProgressBar splashProgress;

@NonNull
public final TextView splashText;

/**
 * Private, so every instance comes from bind after all four lookups succeeded, which is what backs
 * the non-null field annotations.
 */
private ActivityGetStartedScreenBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final AppCompatButton getStartBtn, @NonNull final ImageView imageView,
    @NonNull final ProgressBar splashProgress, @NonNull final TextView splashText) {
    this.rootView = rootView;
    this.getStartBtn = getStartBtn;
    this.imageView = imageView;
    this.splashProgress = splashProgress;
    this.splashText = splashText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and attach is always false here; attaching is done
    // separately below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_started_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the first
    // view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.getStartBtn;
      AppCompatButton getStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.splashProgress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivityGetStartedScreenBinding((ConstraintLayout) rootView, getStartBtn,
          imageView, splashProgress, splashText);
    }
    // getResourceName turns the numeric id into a readable name, e.g. a missing splash_text yields
    // a message ending in id/splash_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
