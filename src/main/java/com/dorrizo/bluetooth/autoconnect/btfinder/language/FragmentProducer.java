/*
 * Returns the fragment it was built with. LanguageScreen starts its owner chain with it, so that
 * fragment itself becomes the view model store owner.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {

    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}
