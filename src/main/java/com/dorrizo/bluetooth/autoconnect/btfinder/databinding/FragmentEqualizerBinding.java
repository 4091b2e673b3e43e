/*
 * Gives typed references to the seventeen required child views of the equalizer layout, including
 * a Switch, a RecyclerView and several labels. inflate builds R.layout.fragment_equalizer, adds it
 * to a parent only when asked, and then calls bind. bind resolves each child by id in a fixed
 * nested order and builds the binding only when every lookup succeeds; otherwise it throws and
 * names the first missing id. Fields are assigned once in the private constructor, so a binding
 * always reflects one inflated view tree.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEqualizerBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; callers reach it through getRoot or
     * getRootView.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageView backIcon;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    /**
     * Field names are the camel-case forms of the layout ids, spelling included, so renaming an id
     * in the layout changes both the field and the R.id reference in bind.
     */
    public final Switch eqaulizerSwitch;
    public final RecyclerView equalizerRv;
    public final ConstraintLayout equalizerSettingBtn;
    public final ConstraintLayout imageCl;
    public final ImageView imageView7;
    public final TextView noDeviceAvailble;
    public final ImageView refreshBtn;
    public final TextView screenName;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView19;
    public final ConstraintLayout toolbar;

    /**
     * Only bind calls this constructor. Its parameter order must match the argument list in bind
     * exactly, because several parameters share a type and a swap would still compile.
     */
    private FragmentEqualizerBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageView backIcon, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, Switch eqaulizerSwitch, RecyclerView equalizerRv, ConstraintLayout equalizerSettingBtn, ConstraintLayout imageCl, ImageView imageView7, TextView noDeviceAvailble, ImageView refreshBtn, TextView screenName, TextView textView11, TextView textView12, TextView textView13, TextView textView19, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.backIcon = backIcon;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.eqaulizerSwitch = eqaulizerSwitch;
        this.equalizerRv = equalizerRv;
        this.equalizerSettingBtn = equalizerSettingBtn;
        this.imageCl = imageCl;
        this.imageView7 = imageView7;
        this.noDeviceAvailble = noDeviceAvailble;
        this.refreshBtn = refreshBtn;
        this.screenName = screenName;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView19 = textView19;
        this.toolbar = toolbar;
    }

    /**
     * Checks the ids one after another, each nested inside the success of the one before. Before
     * every lookup, the shared variable id is set, so on a null result it still names the failed
     * view. For example, if both image_cl and toolbar are absent, control leaves at the imageCl
     * check with id equal to R.id.image_cl, and toolbar is never looked up.
     */
    public static FragmentEqualizerBinding bind(View view) {
        int id = R.id.ad_frame;
        // findChildViewById searches the descendants of view, so an id that sits only on the root
        // itself does not count as found.
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame != null) {
            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon != null) {
                id = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                if (constraintLayout3 != null) {
                    id = R.id.constraintLayout4;
                    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
                    if (constraintLayout4 != null) {
                        id = R.id.eqaulizerSwitch;
                        Switch eqaulizerSwitch = ViewBindings.findChildViewById(view, id);
                        if (eqaulizerSwitch != null) {
                            id = R.id.equalizerRv;
                            RecyclerView equalizerRv = ViewBindings.findChildViewById(view, id);
                            if (equalizerRv != null) {
                                id = R.id.equalizerSettingBtn;
                                ConstraintLayout equalizerSettingBtn = ViewBindings.findChildViewById(view, id);
                                if (equalizerSettingBtn != null) {
                                    // Layout ids that use underscores, such as image_cl and
                                    // no_device_availble, map to the camel-case fields imageCl and
                                    // noDeviceAvailble.
                                    id = R.id.image_cl;
                                    ConstraintLayout imageCl = ViewBindings.findChildViewById(view, id);
                                    if (imageCl != null) {
                                        id = R.id.imageView7;
                                        ImageView imageView7 = ViewBindings.findChildViewById(view, id);
                                        if (imageView7 != null) {
                                            id = R.id.no_device_availble;
                                            TextView noDeviceAvailble = ViewBindings.findChildViewById(view, id);
                                            if (noDeviceAvailble != null) {
                                                id = R.id.refreshBtn;
                                                ImageView refreshBtn = ViewBindings.findChildViewById(view, id);
                                                if (refreshBtn != null) {
                                                    id = R.id.screenName;
                                                    TextView screenName = ViewBindings.findChildViewById(view, id);
                                                    if (screenName != null) {
                                                        id = R.id.textView11;
                                                        TextView textView11 = ViewBindings.findChildViewById(view, id);
                                                        if (textView11 != null) {
                                                            id = R.id.textView12;
                                                            TextView textView12 = ViewBindings.findChildViewById(view, id);
                                                            if (textView12 != null) {
                                                                id = R.id.textView13;
                                                                TextView textView13 = ViewBindings.findChildViewById(view, id);
                                                                if (textView13 != null) {
                                                                    id = R.id.textView19;
                                                                    TextView textView19 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView19 != null) {
                                                                        id = R.id.toolbar;
                                                                        ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
                                                                        if (toolbar != null) {
                                                                            // The binding is built only at the innermost level,
                                                                            // after all seventeen lookups are non-null. The cast
                                                                            // requires the bound view itself to be a
                                                                            // ConstraintLayout.
                                                                            return new FragmentEqualizerBinding((ConstraintLayout)view, adFrame, backIcon, constraintLayout3, constraintLayout4, eqaulizerSwitch, equalizerRv, equalizerSettingBtn, imageCl, imageView7, noDeviceAvailble, refreshBtn, screenName, textView11, textView12, textView13, textView19, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resolved resource name makes the
        // exception point to the exact view missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shorthand for inflating with no parent and without attaching, leaving the caller to place
     * the root view somewhere.
     */
    public static FragmentEqualizerBinding inflate(LayoutInflater layoutInflater) {
        return FragmentEqualizerBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentEqualizerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // the parent; when attachToParent is true, the view is then added with addView, and bind
        // still gets the correct root.
        View view = layoutInflater.inflate(R.layout.fragment_equalizer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentEqualizerBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    // Root as a plain View.
    public View getRootView() {
        // Returns the same ConstraintLayout as getRoot, typed as View; it does not walk up to the
        // top of the window's hierarchy.
        return getRoot();
    }
}
