/*
 * Gives typed, final references to the views of the fragment_info layout, so callers can reach
 * each one without repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * looks up every required child by id in a fixed order and builds the binding only when all of
 * them are found. The first id that is absent stops the search and is reported by resource name in
 * a NullPointerException. The root itself must be a ConstraintLayout because bind casts it.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

/**
 * Defines the bindings for each of the variables in {@link R.layout#fragment_info}.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast rather than looked up, so getRoot returns the inflated
   * layout root itself and not one of its children.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, by the constructor, and is non-null in any instance,
   * because bind returns only after every lookup has succeeded.
   */
  public final FrameLayout adFrame;

  public final TextView bName;

  public final ImageView backIcon;

  public final TextView classText;

  public final TextView classTpyeTextP;

  public final ConstraintLayout constraintLayout3;

  public final ImageView distanceMeter;

  public final TextView distanceText;

  public final ImageView m0;

  /**
   * Field names drop the underscore of their ids, so R.id.m0_5 fills m05 and R.id.m4_5 fills m45.
   */
  public final ImageView m05;

  public final ImageView m1;

  public final ImageView m15;

  public final ImageView m2;

  public final ImageView m25;

  public final ImageView m3;

  public final ImageView m35;

  public final ImageView m4;

  public final ImageView m45;

  public final TextView macAddressTextP;

  public final TextView macText;

  public final TextView meterText;

  public final TextView nameTextP;

  public final TextView rcciText;

  public final TextView rcciTextP;

  public final ImageView refreshBtn;

  public final TextView screenName;

  public final TextView someWhereText;

  public final TextView stateText;

  public final TextView stateTextP;

  public final ConstraintLayout toolbar;

  public final TextView typeText;

  public final TextView typeTextP;

  /**
   * The constructor is private, so every instance comes through bind, and the non-null guarantee
   * on the fields holds.
   */
  private FragmentInfoBinding(ConstraintLayout rootView, FrameLayout adFrame,
      TextView bName, ImageView backIcon, TextView classText,
      TextView classTpyeTextP, ConstraintLayout constraintLayout3,
      ImageView distanceMeter, TextView distanceText, ImageView m0,
      ImageView m05, ImageView m1, ImageView m15, ImageView m2,
      ImageView m25, ImageView m3, ImageView m35, ImageView m4,
      ImageView m45, TextView macAddressTextP, TextView macText,
      TextView meterText, TextView nameTextP, TextView rcciText,
      TextView rcciTextP, ImageView refreshBtn, TextView screenName,
      TextView someWhereText, TextView stateText, TextView stateTextP,
      ConstraintLayout toolbar, TextView typeText, TextView typeTextP) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bName = bName;
    this.backIcon = backIcon;
    this.classText = classText;
    this.classTpyeTextP = classTpyeTextP;
    this.constraintLayout3 = constraintLayout3;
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
    this.someWhereText = someWhereText;
    this.stateText = stateText;
    this.stateTextP = stateTextP;
    this.toolbar = toolbar;
    this.typeText = typeText;
    this.typeTextP = typeTextP;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards.
    // LayoutInflater returns the parent when it attaches the view itself, so this way root stays
    // the layout's own root, which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfoBinding bind(View rootView) {
    // The id is declared outside the block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. A successful
    // run never reaches that path, because the block ends in a return.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none of them has it.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null. If both backIcon and typeText were
      // absent, for example, the error would name backIcon, the earlier of the two.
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child has been found.
      return new FragmentInfoBinding((ConstraintLayout) rootView, adFrame, bName, backIcon,
          classText, classTpyeTextP, constraintLayout3, distanceMeter, distanceText, m0, m05, m1,
          m15, m2, m25, m3, m35, m4, m45, macAddressTextP, macText, meterText, nameTextP, rcciText,
          rcciTextP, refreshBtn, screenName, someWhereText, stateText, stateTextP, toolbar, typeText,
          typeTextP);
    }
    // getResourceName gives the package-qualified entry name, so if the first lookup fails the
    // message ends in id/ad_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers of inflate or bind get that
    // type of exception for a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
