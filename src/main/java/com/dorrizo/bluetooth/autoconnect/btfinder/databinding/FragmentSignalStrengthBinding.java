/*
 * Wraps the inflated fragment_signal_strength layout and exposes typed, final references to its
 * identified child views, so callers read fields instead of repeating findViewById calls. Every
 * instance is built through bind. The two inflate overloads inflate the layout and pass its root
 * to bind, which looks up each required id in a fixed order and calls the private constructor only
 * once all of them are found. If any id is absent, no object is built and a NullPointerException
 * naming that id is thrown. Beyond these references the class holds no state, so one binding
 * corresponds to one inflated tree.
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

public final class FragmentSignalStrengthBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind returns only after every
   * lookup has succeeded. Removing or renaming one of these ids in the layout makes bind throw
   * rather than leave a null field.
   */
  @NonNull
  public final TextView bName;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView classTpyeTextP;

  @NonNull
  public final ImageView distanceMeter;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView m0;

  @NonNull
  public final ImageView m05;

  @NonNull
  public final ImageView m1;

  @NonNull
  public final ImageView m15;

  @NonNull
  public final ImageView m2;

  @NonNull
  public final ImageView m25;

  @NonNull
  public final ImageView m3;

  @NonNull
  public final ImageView m35;

  @NonNull
  public final ImageView m4;

  @NonNull
  public final ImageView m45;

  @NonNull
  public final TextView macAddressTextP;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView meterText;

  @NonNull
  public final TextView nameTextP;

  @NonNull
  public final TextView rcciText;

  @NonNull
  public final TextView rcciTextP;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView screenName;

  /**
   * Declared as ConstraintLayout, so the view carrying this id, like toolbar below, must be a
   * ConstraintLayout. Any other container type fails with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final ConstraintLayout signalCl;

  @NonNull
  public final TextView someWhereText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateTextP;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeTextP;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order follows the field order and must be kept in step with the call in
   * bind when a view is added or removed.
   */
  private FragmentSignalStrengthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bName,
      @NonNull ImageView backIcon, @NonNull TextView classText, @NonNull TextView classTpyeTextP,
      @NonNull ImageView distanceMeter, @NonNull TextView distanceText, @NonNull ImageView m0,
      @NonNull ImageView m05, @NonNull ImageView m1, @NonNull ImageView m15, @NonNull ImageView m2,
      @NonNull ImageView m25, @NonNull ImageView m3, @NonNull ImageView m35, @NonNull ImageView m4,
      @NonNull ImageView m45, @NonNull TextView macAddressTextP, @NonNull TextView macText,
      @NonNull TextView meterText, @NonNull TextView nameTextP, @NonNull TextView rcciText,
      @NonNull TextView rcciTextP, @NonNull ImageView refreshBtn, @NonNull TextView screenName,
      @NonNull ConstraintLayout signalCl, @NonNull TextView someWhereText,
      @NonNull TextView stateText, @NonNull TextView stateTextP, @NonNull ConstraintLayout toolbar,
      @NonNull TextView typeText, @NonNull TextView typeTextP) {
    this.rootView = rootView;
    this.bName = bName;
    this.backIcon = backIcon;
    this.classText = classText;
    this.classTpyeTextP = classTpyeTextP;
    this.distanceMeter = distanceMeter;
    this.distanceText = distanceText;
    this.m0 = m0;
    this.m05 = m05;
    this.m1 = m1;
    this.m15 = m15;
    this.m2 = m2;
    this.m25 = m25;
    this.m3 = m3;
    this.m35 = m35;
    this.m4 = m4;
    this.m45 = m45;
    this.macAddressTextP = macAddressTextP;
    this.macText = macText;
    this.meterText = meterText;
    this.nameTextP = nameTextP;
    this.rcciText = rcciText;
    this.rcciTextP = rcciTextP;
    this.refreshBtn = refreshBtn;
    this.screenName = screenName;
    this.signalCl = signalCl;
    this.someWhereText = someWhereText;
    this.stateText = stateText;
    this.stateTextP = stateTextP;
    this.toolbar = toolbar;
    this.typeText = typeText;
    this.typeTextP = typeTextP;
  }

  /**
   * Returns the view passed to bind. When inflate ran with attachToParent true, this is the child
   * that was added to the parent, not the parent itself.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes in the XML are not resolved
   * against any container, and the returned tree is left detached.
   */
  @NonNull
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search and cast the wrong object. Passing
    // parent still lets the inflater build matching layout params for the root before it is
    // attached by hand below.
    View root = inflater.inflate(R.layout.fragment_signal_strength, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalStrengthBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds exactly that missing view's id. Because lookups run in a fixed sequence, only
    // the first absent id in this order is reported. For example, if both backIcon and toolbar are
    // gone, the message names backIcon.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below. Reaching the end of the block always returns, so the throw runs only after
    // a break.
    missingId: {
      id = R.id.bName;
      TextView bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.classTpyeTextP;
      TextView classTpyeTextP = ViewBindings.findChildViewById(rootView, id);
      if (classTpyeTextP == null) {
        break missingId;
      }

      id = R.id.distance_meter;
      ImageView distanceMeter = ViewBindings.findChildViewById(rootView, id);
      if (distanceMeter == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView m0 = ViewBindings.findChildViewById(rootView, id);
      if (m0 == null) {
        break missingId;
      }

      id = R.id.m0_5;
      ImageView m05 = ViewBindings.findChildViewById(rootView, id);
      if (m05 == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m1_5;
      ImageView m15 = ViewBindings.findChildViewById(rootView, id);
      if (m15 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m2_5;
      ImageView m25 = ViewBindings.findChildViewById(rootView, id);
      if (m25 == null) {
        break missingId;
      }

      id = R.id.m3;
      ImageView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m3_5;
      ImageView m35 = ViewBindings.findChildViewById(rootView, id);
      if (m35 == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m4_5;
      ImageView m45 = ViewBindings.findChildViewById(rootView, id);
      if (m45 == null) {
        break missingId;
      }

      id = R.id.macAddressTextP;
      TextView macAddressTextP = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTextP == null) {
        break missingId;
      }

      id = R.id.macText;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.meter_text;
      TextView meterText = ViewBindings.findChildViewById(rootView, id);
      if (meterText == null) {
        break missingId;
      }

      id = R.id.nameTextP;
      TextView nameTextP = ViewBindings.findChildViewById(rootView, id);
      if (nameTextP == null) {
        break missingId;
      }

      id = R.id.rcciText;
      TextView rcciText = ViewBindings.findChildViewById(rootView, id);
      if (rcciText == null) {
        break missingId;
      }

      id = R.id.rcciTextP;
      TextView rcciTextP = ViewBindings.findChildViewById(rootView, id);
      if (rcciTextP == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.signalCl;
      ConstraintLayout signalCl = ViewBindings.findChildViewById(rootView, id);
      if (signalCl == null) {
        break missingId;
      }

      id = R.id.someWhereText;
      TextView someWhereText = ViewBindings.findChildViewById(rootView, id);
      if (someWhereText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateTextP;
      TextView stateTextP = ViewBindings.findChildViewById(rootView, id);
      if (stateTextP == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeTextP;
      TextView typeTextP = ViewBindings.findChildViewById(rootView, id);
      if (typeTextP == null) {
        break missingId;
      }

      // Even after every child was found, this cast throws ClassCastException if the supplied root
      // is not a ConstraintLayout.
      return new FragmentSignalStrengthBinding((ConstraintLayout) rootView, bName, backIcon,
          classText, classTpyeTextP, distanceMeter, distanceText, m0, m05, m1, m15, m2, m25, m3,
          m35, m4, m45, macAddressTextP, macText, meterText, nameTextP, rcciText, rcciTextP,
          refreshBtn, screenName, signalCl, someWhereText, stateText, stateTextP, toolbar, typeText,
          typeTextP);
    }
    // getResourceName turns the int id into its package:type/entry text, so the message names the
    // view instead of a raw number. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
