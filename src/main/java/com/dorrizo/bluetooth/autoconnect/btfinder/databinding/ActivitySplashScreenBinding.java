/*
 * Wraps the inflated splash screen layout, holding its root ConstraintLayout plus an image view
 * and a text view. inflate produces the view tree and hands it to bind. bind resolves both
 * children by id in order and constructs the binding only when both exist; otherwise it throws
 * with the missing view's resource name.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView splashText;

/**
 * Private, so the only way in is bind, after both lookups returned non-null views.
 */
private ActivitySplashScreenBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final ImageView imageView, @NonNull final TextView splashText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.splashText = splashText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageView then splash_text; if both are absent only imageView is reported,
    // because the break happens at the first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageView, splashText);
    }
    // Reached only through a break, with id naming the missing view; e.g. a layout without
    // splash_text gives a message ending in id/splash_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
