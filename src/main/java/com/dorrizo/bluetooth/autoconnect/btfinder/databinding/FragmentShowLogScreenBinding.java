/*
 * Inflates the fragment_show_log_screen layout, or wraps a view already inflated from it, and
 * holds typed references to its ConstraintLayout root and six children, including a RecyclerView.
 * Both inflate overloads end in bind, which finds each child by id and throws on the first one
 * absent. Otherwise bind builds the instance through the private constructor, so no field is ever
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class FragmentShowLogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Only the reference is kept; nothing in this class attaches an adapter to the list.
   */
  @NonNull
  public final RecyclerView logsRv;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only place an instance is made.
   */
  private FragmentShowLogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView deleteBtn, @NonNull RecyclerView logsRv,
      @NonNull TextView noItems, @NonNull TextView screenName,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.deleteBtn = deleteBtn;
    this.logsRv = logsRv;
    this.noItems = noItems;
    this.screenName = screenName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowLogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root and not the parent; when a parent is
    // given it still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_show_log_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowLogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.logsRv;
      RecyclerView logsRv = ViewBindings.findChildViewById(rootView, id);
      if (logsRv == null) {
        break missingId;
      }

      // Filled from R.id.no_items; the field name drops the underscore.
      id = R.id.no_items;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentShowLogScreenBinding((ConstraintLayout) rootView, backIcon, deleteBtn,
          logsRv, noItems, screenName, toolbar);
    }
    // id still holds the failing lookup's id, because each break directly follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
