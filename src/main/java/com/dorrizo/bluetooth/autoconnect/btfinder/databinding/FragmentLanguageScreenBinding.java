/*
 * Binds the four required children of the fragment_language_screen layout to final fields along
 * the same path: inflate builds the view tree, and bind looks up each id in turn, throwing a
 * NullPointerException that names the first one absent.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

/**
 * Defines the bindings for each of the variables in {@link R.layout#fragment_language_screen}.
 */
public final class FragmentLanguageScreenBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout and not looked up by id.
   */
  private final ConstraintLayout rootView;

  public final ImageView doneBtn;

  public final RecyclerView langaugeRv;

  public final TextView screenName;

  public final ConstraintLayout toolbar;

  /**
   * The constructor is private, so instances come only from bind, with all four fields non-null.
   */
  private FragmentLanguageScreenBinding(ConstraintLayout rootView, ImageView doneBtn,
      RecyclerView langaugeRv, TextView screenName,
      ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.langaugeRv = langaugeRv;
    this.screenName = screenName;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLanguageScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLanguageScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root and not the parent;
    // it is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLanguageScreenBinding bind(View rootView) {
    int id;
    // Lookup order is doneBtn, langaugeRv, screenName, toolbar, and the first null breaks here,
    // leaving its id in id.
    missingId: {
      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.langaugeRv;
      RecyclerView langaugeRv = ViewBindings.findChildViewById(rootView, id);
      if (langaugeRv == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLanguageScreenBinding((ConstraintLayout) rootView, doneBtn, langaugeRv,
          screenName, toolbar);
    }
    // The message carries the package-qualified name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
