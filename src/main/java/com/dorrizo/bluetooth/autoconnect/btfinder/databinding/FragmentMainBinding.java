/*
 * Binds the views of the fragment_main layout, whose root is a DrawerLayout, to typed final fields
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * from the layout and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each required child by id in a fixed order and hands them all to the private
 * constructor. The first child not found stops binding with a NullPointerException naming that id,
 * so an instance is only built with every field filled.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is the same object as bluetoothDrawer, because bind
   * takes both from the one rootView argument.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout adViewContainer;

  @NonNull
  public final Button allowPermissionBtn;

  @NonNull
  public final CardView batteryCard;

  /**
   * Not looked up by id: bind sets it by casting the root view itself. It therefore aliases
   * rootView and needs no child with a matching id.
   */
  @NonNull
  public final DrawerLayout bluetoothDrawer;

  @NonNull
  public final ToggleButton bluetoothFirewallSwitch;

  @NonNull
  public final SwitchCompat bluetoothLogSwitch;

  @NonNull
  public final ConstraintLayout bluetoothToolsLayout;

  @NonNull
  public final TextView bluetoothToolsText;

  @NonNull
  public final ConstraintLayout connectionToolsLayout;

  @NonNull
  public final TextView connectionToolsText;

  /**
   * Declared as a CardView, so the view under this id must be a CardView. Otherwise bind fails
   * with a ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CardView equilizerCard;

  @NonNull
  public final CardView findDeviceCard;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CardView nearByDeviceCard;

  @NonNull
  public final CardView pairedDeviceCard;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ConstraintLayout showLogCl;

  @NonNull
  public final TextView showLogText;

  @NonNull
  public final CardView speedTestCard;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the references and does no
   * checks of its own, which is why each argument can be taken as non-null.
   */
  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ConstraintLayout adViewContainer, @NonNull Button allowPermissionBtn,
      @NonNull CardView batteryCard, @NonNull DrawerLayout bluetoothDrawer,
      @NonNull ToggleButton bluetoothFirewallSwitch, @NonNull SwitchCompat bluetoothLogSwitch,
      @NonNull ConstraintLayout bluetoothToolsLayout, @NonNull TextView bluetoothToolsText,
      @NonNull ConstraintLayout connectionToolsLayout, @NonNull TextView connectionToolsText,
      @NonNull CardView constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout9, @NonNull CardView equilizerCard,
      @NonNull CardView findDeviceCard, @NonNull ImageView hamburgerIcon,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout mainlayout, @NonNull NavigationView navView,
      @NonNull CardView nearByDeviceCard, @NonNull CardView pairedDeviceCard,
      @NonNull TextView screenName, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout showLogCl, @NonNull TextView showLogText,
      @NonNull CardView speedTestCard, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull ConstraintLayout toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adViewContainer = adViewContainer;
    this.allowPermissionBtn = allowPermissionBtn;
    this.batteryCard = batteryCard;
    this.bluetoothDrawer = bluetoothDrawer;
    this.bluetoothFirewallSwitch = bluetoothFirewallSwitch;
    this.bluetoothLogSwitch = bluetoothLogSwitch;
    this.bluetoothToolsLayout = bluetoothToolsLayout;
    this.bluetoothToolsText = bluetoothToolsText;
    this.connectionToolsLayout = connectionToolsLayout;
    this.connectionToolsText = connectionToolsText;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.equilizerCard = equilizerCard;
    this.findDeviceCard = findDeviceCard;
    this.hamburgerIcon = hamburgerIcon;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mainlayout = mainlayout;
    this.navView = navView;
    this.nearByDeviceCard = nearByDeviceCard;
    this.pairedDeviceCard = pairedDeviceCard;
    this.screenName = screenName;
    this.settingIcon = settingIcon;
    this.showLogCl = showLogCl;
    this.showLogText = showLogText;
    this.speedTestCard = speedTestCard;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that every bound view lives under. For a tree built by inflate,
    // this is the freshly inflated layout root, not any parent it was added to.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout attributes are then not
   * turned into layout params; use the three-argument form when the root will sit inside a known
   * ViewGroup.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and done by hand below, so the inflater returns the layout's
    // own root rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. The returned binding still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required view is missing, the root is already
    // inside the parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a DrawerLayout and that holds every id below among its
   * descendants. A root of another class passes the first four lookups, then fails with a
   * ClassCastException at the bluetoothDrawer cast.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before looking it up, so on a break id holds exactly the lookup that
    // failed. Example: if both hamburgerIcon and toolbar are absent, hamburgerIcon is checked
    // first, so it alone is reported.
    missingId: {
      id = R.id.ad_frame;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      ConstraintLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.allow_permission_btn;
      Button allowPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionBtn == null) {
        break missingId;
      }

      id = R.id.batteryCard;
      CardView batteryCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryCard == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup. The cast throws ClassCastException if the tree's root
      // is not a DrawerLayout, and it does so before the remaining lookups run.
      DrawerLayout bluetoothDrawer = (DrawerLayout) rootView;

      id = R.id.bluetoothFirewallSwitch;
      ToggleButton bluetoothFirewallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothFirewallSwitch == null) {
        break missingId;
      }

      id = R.id.bluetoothLogSwitch;
      SwitchCompat bluetoothLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLogSwitch == null) {
        break missingId;
      }

      id = R.id.bluetooth_tools_layout;
      ConstraintLayout bluetoothToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToolsLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_tools_text;
      TextView bluetoothToolsText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToolsText == null) {
        break missingId;
      }

      id = R.id.connection_tools_layout;
      ConstraintLayout connectionToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionToolsLayout == null) {
        break missingId;
      }

      id = R.id.connection_tools_text;
      TextView connectionToolsText = ViewBindings.findChildViewById(rootView, id);
      if (connectionToolsText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      CardView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.equilizerCard;
      CardView equilizerCard = ViewBindings.findChildViewById(rootView, id);
      if (equilizerCard == null) {
        break missingId;
      }

      id = R.id.findDeviceCard;
      CardView findDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (findDeviceCard == null) {
        break missingId;
      }

      id = R.id.hamburgerIcon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      ConstraintLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nearByDeviceCard;
      CardView nearByDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (nearByDeviceCard == null) {
        break missingId;
      }

      id = R.id.pairedDeviceCard;
      CardView pairedDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceCard == null) {
        break missingId;
      }

      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.showLogCl;
      ConstraintLayout showLogCl = ViewBindings.findChildViewById(rootView, id);
      if (showLogCl == null) {
        break missingId;
      }

      id = R.id.show_log_text;
      TextView showLogText = ViewBindings.findChildViewById(rootView, id);
      if (showLogText == null) {
        break missingId;
      }

      id = R.id.speedTestCard;
      CardView speedTestCard = ViewBindings.findChildViewById(rootView, id);
      if (speedTestCard == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the private
      // field, so rootView and bluetoothDrawer end up the same object.
      return new FragmentMainBinding((DrawerLayout) rootView, adFrame, adViewContainer,
          allowPermissionBtn, batteryCard, bluetoothDrawer, bluetoothFirewallSwitch,
          bluetoothLogSwitch, bluetoothToolsLayout, bluetoothToolsText, connectionToolsLayout,
          connectionToolsText, constraintLayout, constraintLayout3, constraintLayout5,
          constraintLayout7, constraintLayout9, equilizerCard, findDeviceCard, hamburgerIcon,
          imageView3, imageView4, mainlayout, navView, nearByDeviceCard, pairedDeviceCard,
          screenName, settingIcon, showLogCl, showLogText, speedTestCard, textView, textView2,
          textView3, textView5, toolbar, view);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, for
    // example ending in id/hamburgerIcon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with an
    // empty field. The message ends with the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
