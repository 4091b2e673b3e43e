/*
 * Single callback interface whose one method, onShowAdComplete, takes no argument and returns no
 * result.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
