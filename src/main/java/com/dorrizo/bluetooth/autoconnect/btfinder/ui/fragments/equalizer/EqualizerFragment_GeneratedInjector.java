/*
 * Declares the single call that injects dependencies into an EqualizerFragment.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer;

public interface EqualizerFragment_GeneratedInjector {
    void injectEqualizerFragment(EqualizerFragment equalizerFragment);
}
