/*
 * Inflates the fragment_setting layout, or wraps a view already inflated from it, and exposes its
 * ConstraintLayout root and twenty-three child views as public final fields. Both inflate
 * overloads end in bind, which looks the children up one at a time in the same order as the
 * constructor's parameters. bind stops at the first id that finds nothing and throws with that
 * id's resource name. Only bind calls the private constructor, so a caller gets either a binding
 * in which every field holds a view or an exception, never a partly filled instance.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is typed as ConstraintLayout because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ad_frame; like every public field here, it is assigned once in the
   * constructor and never changes afterwards.
   */
  @NonNull
  public final FrameLayout adFrame;

  /**
   * The field names are camel-case forms of the layout ids, so back_btn becomes backBtn.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bluetoothOnCl;

  /**
   * Declared as android.widget.Switch, so if the view under this id has another class, bind fails
   * with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final Switch bluetoothSwitch;

  @NonNull
  public final ConstraintLayout deviceConnectionCl;

  @NonNull
  public final Switch deviceConnectionSwitch;

  @NonNull
  public final ConstraintLayout deviceNameCl;

  @NonNull
  public final Switch deviceNameSwitch;

  @NonNull
  public final Switch discoverSwitch;

  @NonNull
  public final ConstraintLayout discoverablityCl;

  @NonNull
  public final Switch discoveribalitySwitch;

  @NonNull
  public final ConstraintLayout discoveryCl;

  @NonNull
  public final TextView screenName;

  /**
   * bind checks these text views in the order 10, 6, 7, 8, 9, so with both textView10 and
   * textView6 absent, the exception names textView10.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Filled from R.id.trested_device_btn; the field keeps that spelling, so a layout id rename must
   * be matched here.
   */
  @NonNull
  public final ImageView trestedDeviceBtn;

  @NonNull
  public final ConstraintLayout trustDeviceCl;

  @NonNull
  public final TextView trustedDesTv;

  @NonNull
  public final TextView trustedTv;

  /**
   * Takes its arguments in the same order that bind looks them up, and bind is its only caller.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bluetoothOnCl,
      @NonNull Switch bluetoothSwitch, @NonNull ConstraintLayout deviceConnectionCl,
      @NonNull Switch deviceConnectionSwitch, @NonNull ConstraintLayout deviceNameCl,
      @NonNull Switch deviceNameSwitch, @NonNull Switch discoverSwitch,
      @NonNull ConstraintLayout discoverablityCl, @NonNull Switch discoveribalitySwitch,
      @NonNull ConstraintLayout discoveryCl, @NonNull TextView screenName,
      @NonNull TextView textView10, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView trestedDeviceBtn,
      @NonNull ConstraintLayout trustDeviceCl, @NonNull TextView trustedDesTv,
      @NonNull TextView trustedTv) {
    // Each parameter is stored as given; the constructor does no lookups or checks of its own and
    // relies on bind having found every view.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.bluetoothOnCl = bluetoothOnCl;
    this.bluetoothSwitch = bluetoothSwitch;
    this.deviceConnectionCl = deviceConnectionCl;
    this.deviceConnectionSwitch = deviceConnectionSwitch;
    this.deviceNameCl = deviceNameCl;
    this.deviceNameSwitch = deviceNameSwitch;
    this.discoverSwitch = discoverSwitch;
    this.discoverablityCl = discoverablityCl;
    this.discoveribalitySwitch = discoveribalitySwitch;
    this.discoveryCl = discoveryCl;
    this.screenName = screenName;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.trestedDeviceBtn = trestedDeviceBtn;
    this.trustDeviceCl = trustDeviceCl;
    this.trustedDesTv = trustedDesTv;
    this.trustedTv = trustedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return when every lookup succeeds, so control reaches the code after it
    // only through a break.
    missingId: {
      // Checked first, so a view missing ad_frame is reported under that name even when later ids
      // are missing too.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bluetoothOnCl;
      ConstraintLayout bluetoothOnCl = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothOnCl == null) {
        break missingId;
      }

      id = R.id.bluetoothSwitch;
      Switch bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.deviceConnectionCl;
      ConstraintLayout deviceConnectionCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionCl == null) {
        break missingId;
      }

      id = R.id.deviceConnectionSwitch;
      Switch deviceConnectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionSwitch == null) {
        break missingId;
      }

      id = R.id.deviceNameCl;
      ConstraintLayout deviceNameCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameCl == null) {
        break missingId;
      }

      id = R.id.deviceNameSwitch;
      Switch deviceNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameSwitch == null) {
        break missingId;
      }

      id = R.id.discoverSwitch;
      Switch discoverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (discoverSwitch == null) {
        break missingId;
      }

      id = R.id.discoverablityCl;
      ConstraintLayout discoverablityCl = ViewBindings.findChildViewById(rootView, id);
      if (discoverablityCl == null) {
        break missingId;
      }

      id = R.id.discoveribalitySwitch;
      Switch discoveribalitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (discoveribalitySwitch == null) {
        break missingId;
      }

      id = R.id.discoveryCl;
      ConstraintLayout discoveryCl = ViewBindings.findChildViewById(rootView, id);
      if (discoveryCl == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a match on the root's own id does not count.
      id = R.id.screenName;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only this id and the trusted_* ids below keep underscores, unlike most ids in this layout.
      id = R.id.trested_device_btn;
      ImageView trestedDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (trestedDeviceBtn == null) {
        break missingId;
      }

      id = R.id.trustDeviceCl;
      ConstraintLayout trustDeviceCl = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceCl == null) {
        break missingId;
      }

      id = R.id.trusted_des_tv;
      TextView trustedDesTv = ViewBindings.findChildViewById(rootView, id);
      if (trustedDesTv == null) {
        break missingId;
      }

      id = R.id.trusted_tv;
      TextView trustedTv = ViewBindings.findChildViewById(rootView, id);
      if (trustedTv == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, adFrame, backBtn,
          bluetoothOnCl, bluetoothSwitch, deviceConnectionCl, deviceConnectionSwitch,
          deviceNameCl, deviceNameSwitch, discoverSwitch, discoverablityCl, discoveribalitySwitch,
          discoveryCl, screenName, textView10, textView6, textView7, textView8, textView9, toolbar,
          trestedDeviceBtn, trustDeviceCl, trustedDesTv, trustedTv);
    }
    // id still holds the value assigned just before the failing lookup, because every break
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, it reads
    // "com.dorrizo.bluetooth.autoconnect.btfinder:id/trusted_tv" when only the last lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
