/*
 * Holds typed references to the views of the fragment_test_network_speed layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind searches for each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout. Every field is final and set once, so a binding always points
 * at the tree it was built from.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentTestNetworkSpeedBinding {
/**
 * The root of the bound tree, kept private and exposed only through getRoot; this is the view a
 * caller adds to a hierarchy.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adFrame;

@NonNull
public final LottieAnimationView animLoading;

@NonNull
public final LottieAnimationView animationView;

@NonNull
public final ImageView backIcon;

@NonNull
public final RelativeLayout btnGo;

@NonNull
public final MaterialButton btnRetry;

@NonNull
public final ConstraintLayout constraintLayout3;

@NonNull
public final LinearLayout containerError;

@NonNull
public final LinearLayout containerLoading;

@NonNull
public final LinearLayout containerProvider;

/**
 * A ConstraintLayout Group holds no content of its own. Setting its visibility applies to every
 * view it references, so those views can be shown or hidden together through this one field.
 */
@NonNull
public final Group groupGo;

@NonNull
public final TextView screenName;

@NonNull
public final ConstraintLayout toolbar;

@NonNull
public final TextView txtError;

@NonNull
public final TextView txtProvidername;

@NonNull
public final TextView txtStatus;

@NonNull
public final TextView txtTestserver;

/**
 * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
 * Argument order must match the call in bind exactly. Many parameters share a type, such as the
 * TextViews txtError and txtStatus, so a swap would still compile and silently bind the wrong
 * view.
 */
private FragmentTestNetworkSpeedBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout adFrame,
                                        @NonNull LottieAnimationView animLoading,
                                        @NonNull LottieAnimationView animationView,
                                        @NonNull ImageView backIcon,
                                        @NonNull RelativeLayout btnGo,
                                        @NonNull MaterialButton btnRetry,
                                        @NonNull ConstraintLayout constraintLayout3,
                                        @NonNull LinearLayout containerError,
                                        @NonNull LinearLayout containerLoading,
                                        @NonNull LinearLayout containerProvider,
                                        @NonNull Group groupGo,
                                        @NonNull TextView screenName,
                                        @NonNull ConstraintLayout toolbar,
                                        @NonNull TextView txtError,
                                        @NonNull TextView txtProvidername,
                                        @NonNull TextView txtStatus,
                                        @NonNull TextView txtTestserver) {
  this.rootView = rootView;
  this.adFrame = adFrame;
  this.animLoading = animLoading;
  this.animationView = animationView;
  this.backIcon = backIcon;
  this.btnGo = btnGo;
  this.btnRetry = btnRetry;
  this.constraintLayout3 = constraintLayout3;
  this.containerError = containerError;
  this.containerLoading = containerLoading;
  this.containerProvider = containerProvider;
  this.groupGo = groupGo;
  this.screenName = screenName;
  this.toolbar = toolbar;
  this.txtError = txtError;
  this.txtProvidername = txtProvidername;
  this.txtStatus = txtStatus;
  this.txtTestserver = txtTestserver;
}

@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Passes no parent, so the root gets no layout params from a container and stays detached until
 * the caller adds it somewhere.
 */
@NonNull
public static FragmentTestNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentTestNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params for the root. Attaching is
  // always false here and is done by hand below, so the root is added at most once.
  View root = inflater.inflate(R.layout.fragment_test_network_speed, parent, false);
  // A true attachToParent needs a non-null parent, because addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // Running bind on the fresh tree means a layout that lacks any required id fails here, at
  // creation, rather than later at first use.
  return bind(root);
}

/**
 * Also works on a tree inflated elsewhere, as long as the required ids sit below rootView; the
 * search covers the root's descendants, not the root itself.
 */
@NonNull
public static FragmentTestNetworkSpeedBinding bind(@NonNull View rootView) {
  // Breaks out with id set to the first required view that is missing.
  int id;
  missingId: {
    // Order decides which id is reported. If both ad_frame and txt_status are missing, only
    // ad_frame is named, because the block exits at the first null.
    id = R.id.ad_frame;
    FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
    if (adFrame == null) {
      break missingId;
    }

    // Each step assigns id before searching. A lookup added without that assignment would report
    // the previous view's name when it fails.
    id = R.id.anim_loading;
    LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
    if (animLoading == null) {
      break missingId;
    }

    id = R.id.animationView;
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
    if (animationView == null) {
      break missingId;
    }

    id = R.id.backIcon;
    ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon == null) {
      break missingId;
    }

    id = R.id.btn_go;
    RelativeLayout btnGo = ViewBindings.findChildViewById(rootView, id);
    if (btnGo == null) {
      break missingId;
    }

    id = R.id.btn_retry;
    MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnRetry == null) {
      break missingId;
    }

    id = R.id.constraintLayout3;
    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout3 == null) {
      break missingId;
    }

    id = R.id.container_error;
    LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
    if (containerError == null) {
      break missingId;
    }

    id = R.id.container_loading;
    LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
    if (containerLoading == null) {
      break missingId;
    }

    id = R.id.container_provider;
    LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
    if (containerProvider == null) {
      break missingId;
    }

    id = R.id.group_go;
    // The Group's type is checked like any view. A view with this id but of another type throws
    // ClassCastException at the assignment instead of the missing-view error.
    Group groupGo = ViewBindings.findChildViewById(rootView, id);
    if (groupGo == null) {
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

    id = R.id.txt_error;
    TextView txtError = ViewBindings.findChildViewById(rootView, id);
    if (txtError == null) {
      break missingId;
    }

    id = R.id.txt_providername;
    TextView txtProvidername = ViewBindings.findChildViewById(rootView, id);
    if (txtProvidername == null) {
      break missingId;
    }

    id = R.id.txt_status;
    TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
    if (txtStatus == null) {
      break missingId;
    }

    id = R.id.txt_testserver;
    TextView txtTestserver = ViewBindings.findChildViewById(rootView, id);
    if (txtTestserver == null) {
      break missingId;
    }

    // The cast requires the root to be a ConstraintLayout. Any other root type throws
    // ClassCastException here, even when every child was found.
    return new FragmentTestNetworkSpeedBinding((ConstraintLayout) rootView, adFrame, animLoading,
        animationView, backIcon, btnGo, btnRetry, constraintLayout3, containerError,
        containerLoading, containerProvider, groupGo, screenName, toolbar, txtError,
        txtProvidername, txtStatus, txtTestserver);
  }
  // Reached only through a break. getResourceName turns the numeric id into its package:type/entry
  // form, so a missing btn_retry yields a name ending in id/btn_retry rather than a raw integer.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null means callers never get a binding with absent views. The
  // exception is unchecked, so callers are not forced to catch it.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
