/*
 * Binds the fragment_equalizer_setting layout to typed, non-null references for 47 of its child
 * views plus the root. The inflate overloads build the view tree from that layout resource and
 * hand it to bind. bind looks up each child by id under the root and passes all of them to the
 * private constructor. Because bind is the only path to the constructor, an instance exists only
 * when every lookup succeeded and the root is a ConstraintLayout; otherwise bind throws before any
 * object is made. All references are final, so a binding describes one fixed view tree and must be
 * recreated whenever the layout is inflated again.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: each public field is assigned once in the constructor and then
 * read directly by callers, with no setters and no later lookups.
 */
@SuppressWarnings("unused")
public final class FragmentEqualizerSettingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPresentCl;

  @NonNull
  public final TextView adprsentText;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed from the me.tankery circular seek bar library rather than android.widget, so the lookup
   * result is cast to that class on assignment; a view with this id of another type would fail
   * with a ClassCastException inside bind.
   */
  @NonNull
  public final CircularSeekBar bassBar;

  @NonNull
  public final Switch bassSwitch;

  @NonNull
  public final ConstraintLayout constraintLayout0;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout123;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Switch equlizerServiceSwitch;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView hz120;

  @NonNull
  public final TextView hz14k;

  @NonNull
  public final TextView hz3k;

  @NonNull
  public final TextView hz60;

  @NonNull
  public final TextView hz910;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final Switch loudnesdSwitch;

  @NonNull
  public final CircularSeekBar loudnessBar;

  @NonNull
  public final ConstraintLayout normalCl;

  @NonNull
  public final TextView onnOfftext;

  @NonNull
  public final TextView pairedText;

  /**
   * A plain Spinner; its entries depend on an adapter supplied by the caller, since nothing in
   * this class sets one.
   */
  @NonNull
  public final Spinner presentSpiner;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final SeekBar seekBar120;

  @NonNull
  public final SeekBar seekBar14k;

  @NonNull
  public final SeekBar seekBar3k;

  @NonNull
  public final SeekBar seekBar910;

  @NonNull
  public final SeekBar seekbar60;

  @NonNull
  public final TextView selectedPresetTextView;

  /**
   * The field comes from the id slider_volume: underscores in ids become camel case in field
   * names, as with history_image to historyImage and hz_120 to hz120, so a search by id must use
   * the underscore form.
   */
  @NonNull
  public final SeekBar sliderVolume;

  @NonNull
  public final TextView textBase;

  @NonNull
  public final TextView textLoudness;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textVisualizer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CircularSeekBar visualizerBar;

  @NonNull
  public final Switch visualizerSwitch;

  @NonNull
  public final TextView volumeText;

  /**
   * Private so that only bind can build an instance. Parameters arrive in the same order as the
   * fields, and swapping two arguments of the same type, such as two TextViews, would still
   * compile but bind the wrong views.
   */
  private FragmentEqualizerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPresentCl, @NonNull TextView adprsentText,
      @NonNull ImageView backIcon, @NonNull CircularSeekBar bassBar, @NonNull Switch bassSwitch,
      @NonNull ConstraintLayout constraintLayout0, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout123, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout6,
      @NonNull Switch equlizerServiceSwitch, @NonNull ImageView historyImage,
      @NonNull TextView historyText, @NonNull TextView hz120, @NonNull TextView hz14k,
      @NonNull TextView hz3k, @NonNull TextView hz60, @NonNull TextView hz910,
      @NonNull ConstraintLayout imageCl, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull Switch loudnesdSwitch, @NonNull CircularSeekBar loudnessBar,
      @NonNull ConstraintLayout normalCl, @NonNull TextView onnOfftext, @NonNull TextView pairedText,
      @NonNull Spinner presentSpiner, @NonNull ImageView refreshBtn, @NonNull TextView screenName,
      @NonNull SeekBar seekBar120, @NonNull SeekBar seekBar14k, @NonNull SeekBar seekBar3k,
      @NonNull SeekBar seekBar910, @NonNull SeekBar seekbar60,
      @NonNull TextView selectedPresetTextView, @NonNull SeekBar sliderVolume,
      @NonNull TextView textBase, @NonNull TextView textLoudness, @NonNull TextView textView11,
      @NonNull TextView textVisualizer, @NonNull ConstraintLayout toolbar,
      @NonNull CircularSeekBar visualizerBar, @NonNull Switch visualizerSwitch,
      @NonNull TextView volumeText) {
    // Plain assignments with no null checks: non-null is established earlier by bind's lookups,
    // and the private constructor leaves bind as the only caller.
    this.rootView = rootView;
    this.addPresentCl = addPresentCl;
    this.adprsentText = adprsentText;
    this.backIcon = backIcon;
    this.bassBar = bassBar;
    this.bassSwitch = bassSwitch;
    this.constraintLayout0 = constraintLayout0;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout123 = constraintLayout123;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.equlizerServiceSwitch = equlizerServiceSwitch;
    this.historyImage = historyImage;
    this.historyText = historyText;
    this.hz120 = hz120;
    this.hz14k = hz14k;
    this.hz3k = hz3k;
    this.hz60 = hz60;
    this.hz910 = hz910;
    this.imageCl = imageCl;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.loudnesdSwitch = loudnesdSwitch;
    this.loudnessBar = loudnessBar;
    this.normalCl = normalCl;
    this.onnOfftext = onnOfftext;
    this.pairedText = pairedText;
    this.presentSpiner = presentSpiner;
    this.refreshBtn = refreshBtn;
    this.screenName = screenName;
    this.seekBar120 = seekBar120;
    this.seekBar14k = seekBar14k;
    this.seekBar3k = seekBar3k;
    this.seekBar910 = seekBar910;
    this.seekbar60 = seekbar60;
    this.selectedPresetTextView = selectedPresetTextView;
    this.sliderVolume = sliderVolume;
    this.textBase = textBase;
    this.textLoudness = textLoudness;
    this.textView11 = textView11;
    this.textVisualizer = textVisualizer;
    this.toolbar = toolbar;
    this.visualizerBar = visualizerBar;
    this.visualizerSwitch = visualizerSwitch;
    this.volumeText = volumeText;
  }

  /**
   * Returns the exact view passed to bind, narrowed to ConstraintLayout; for a binding built by
   * inflate that is the freshly inflated root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentEqualizerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentEqualizerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout params for that root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_equalizer_setting, parent, false);
    // Attaching by hand keeps root pointing at the layout root, which bind needs; had the inflater
    // attached it, inflate would have returned the parent and bind would search and cast the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by inflate. rootView
   * must be a ConstraintLayout, or the cast in the return throws ClassCastException, and each
   * listed id must resolve to a view beneath it.
   */
  @NonNull
  public static FragmentEqualizerSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block and is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that failed; on success the return inside the block means the code after
    // it is never reached.
    missingId: {
      // id is set before each lookup, never after, so at any break it names the view just searched
      // for. Example: if backIcon is absent, id equals R.id.backIcon when the break runs and the
      // message names backIcon.
      id = R.id.addPresentCl;
      // ViewBindings.findChildViewById searches beneath the root and returns null when nothing
      // matches; the returned View is cast to the declared local type on assignment.
      ConstraintLayout addPresentCl = ViewBindings.findChildViewById(rootView, id);
      if (addPresentCl == null) {
        // Checking stops at the first absent view in this order, so if several are missing only
        // the earliest one in this sequence is reported.
        break missingId;
      }

      id = R.id.adprsentText;
      TextView adprsentText = ViewBindings.findChildViewById(rootView, id);
      if (adprsentText == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bassBar;
      CircularSeekBar bassBar = ViewBindings.findChildViewById(rootView, id);
      if (bassBar == null) {
        break missingId;
      }

      id = R.id.bassSwitch;
      Switch bassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bassSwitch == null) {
        break missingId;
      }

      id = R.id.constraintLayout0;
      ConstraintLayout constraintLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout0 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout123;
      ConstraintLayout constraintLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout123 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.equlizerServiceSwitch;
      Switch equlizerServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (equlizerServiceSwitch == null) {
        break missingId;
      }

      id = R.id.history_image;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.hz_120;
      TextView hz120 = ViewBindings.findChildViewById(rootView, id);
      if (hz120 == null) {
        break missingId;
      }

      id = R.id.hz_14k;
      TextView hz14k = ViewBindings.findChildViewById(rootView, id);
      if (hz14k == null) {
        break missingId;
      }

      id = R.id.hz_3k;
      TextView hz3k = ViewBindings.findChildViewById(rootView, id);
      if (hz3k == null) {
        break missingId;
      }

      id = R.id.hz_60;
      TextView hz60 = ViewBindings.findChildViewById(rootView, id);
      if (hz60 == null) {
        break missingId;
      }

      id = R.id.hz_910;
      TextView hz910 = ViewBindings.findChildViewById(rootView, id);
      if (hz910 == null) {
        break missingId;
      }

      id = R.id.image_cl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.loudnesdSwitch;
      Switch loudnesdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loudnesdSwitch == null) {
        break missingId;
      }

      id = R.id.loudnessBar;
      CircularSeekBar loudnessBar = ViewBindings.findChildViewById(rootView, id);
      if (loudnessBar == null) {
        break missingId;
      }

      id = R.id.normal_cl;
      ConstraintLayout normalCl = ViewBindings.findChildViewById(rootView, id);
      if (normalCl == null) {
        break missingId;
      }

      id = R.id.onnOfftext;
      TextView onnOfftext = ViewBindings.findChildViewById(rootView, id);
      if (onnOfftext == null) {
        break missingId;
      }

      id = R.id.paired_text;
      TextView pairedText = ViewBindings.findChildViewById(rootView, id);
      if (pairedText == null) {
        break missingId;
      }

      id = R.id.presentSpiner;
      Spinner presentSpiner = ViewBindings.findChildViewById(rootView, id);
      if (presentSpiner == null) {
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

      id = R.id.seekBar120;
      SeekBar seekBar120 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar120 == null) {
        break missingId;
      }

      id = R.id.seekBar14k;
      SeekBar seekBar14k = ViewBindings.findChildViewById(rootView, id);
      if (seekBar14k == null) {
        break missingId;
      }

      id = R.id.seekBar3k;
      SeekBar seekBar3k = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3k == null) {
        break missingId;
      }

      id = R.id.seekBar910;
      SeekBar seekBar910 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar910 == null) {
        break missingId;
      }

      id = R.id.seekbar60;
      SeekBar seekbar60 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar60 == null) {
        break missingId;
      }

      id = R.id.selectedPresetTextView;
      TextView selectedPresetTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPresetTextView == null) {
        break missingId;
      }

      id = R.id.slider_volume;
      SeekBar sliderVolume = ViewBindings.findChildViewById(rootView, id);
      if (sliderVolume == null) {
        break missingId;
      }

      id = R.id.text_base;
      TextView textBase = ViewBindings.findChildViewById(rootView, id);
      if (textBase == null) {
        break missingId;
      }

      id = R.id.text_loudness;
      TextView textLoudness = ViewBindings.findChildViewById(rootView, id);
      if (textLoudness == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_visualizer;
      TextView textVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (textVisualizer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visualizerBar;
      CircularSeekBar visualizerBar = ViewBindings.findChildViewById(rootView, id);
      if (visualizerBar == null) {
        break missingId;
      }

      id = R.id.visualizerSwitch;
      Switch visualizerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (visualizerSwitch == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // Every local is non-null here because each null case broke out above. The cast of rootView
      // is the only failure left, throwing ClassCastException if the root is not a
      // ConstraintLayout. Arguments follow the constructor's parameter order exactly.
      return new FragmentEqualizerSettingBinding((ConstraintLayout) rootView, addPresentCl,
          adprsentText, backIcon, bassBar, bassSwitch, constraintLayout0, constraintLayout1,
          constraintLayout123, constraintLayout3, constraintLayout4, constraintLayout6,
          equlizerServiceSwitch, historyImage, historyText, hz120, hz14k, hz3k, hz60, hz910,
          imageCl, imageView10, imageView11, imageView12, imageView13, loudnesdSwitch, loudnessBar,
          normalCl, onnOfftext, pairedText, presentSpiner, refreshBtn, screenName, seekBar120,
          seekBar14k, seekBar3k, seekBar910, seekbar60, selectedPresetTextView, sliderVolume,
          textBase, textLoudness, textView11, textVisualizer, toolbar, visualizerBar,
          visualizerSwitch, volumeText);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name so the message is readable. The String local shares the name missingId with the label,
    // which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
