/*
 * Inflates the langauge_item layout, or wraps an existing tree, exposing its ConstraintLayout
 * root, the langaugeName TextView and the languageCl ConstraintLayout found by ID below the root.
 * All construction goes through bind. So a binding exists only when both child views are present
 * and the root is a ConstraintLayout; otherwise bind throws.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class LangaugeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView langaugeName;

  @NonNull
  public final ConstraintLayout languageCl;

  private LangaugeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView langaugeName,
      @NonNull ConstraintLayout languageCl) {
    this.rootView = rootView;
    this.langaugeName = langaugeName;
    this.languageCl = languageCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangaugeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree whose root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangaugeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without
    // attaching. With attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.langauge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangaugeItemBinding bind(@NonNull View rootView) {
    int id;
    // langaugeName is checked first. If it is missing, languageCl is never looked up and the error
    // names langaugeName.
    missingId: {
      id = R.id.langaugeName;
      TextView langaugeName = ViewBindings.findChildViewById(rootView, id);
      if (langaugeName == null) {
        break missingId;
      }

      id = R.id.languageCl;
      // The found view must be a ConstraintLayout, or the implicit cast throws ClassCastException
      // rather than breaking out.
      ConstraintLayout languageCl = ViewBindings.findChildViewById(rootView, id);
      if (languageCl == null) {
        break missingId;
      }

      return new LangaugeItemBinding((ConstraintLayout) rootView, langaugeName, languageCl);
    }
    // Turns the ID held at the moment of the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
