/*
 * Wraps the inflated main activity layout and exposes only its root ConstraintLayout; bind does no
 * child lookups, so inflate and bind only need the root view to be a ConstraintLayout.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

public final class ActivityMainBinding {
@NonNull
private final ConstraintLayout rootView;

private ActivityMainBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView attaches it only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would cast cleanly and yield a binding whose getRoot
    // returns null, breaking its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }

  // Same root, typed as a plain View
  public View getRootView() {
    return getRoot();
  }
}
