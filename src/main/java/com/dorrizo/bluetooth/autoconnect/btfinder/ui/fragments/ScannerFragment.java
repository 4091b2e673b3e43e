/*
 * Shows the scanner layout through view binding and sets its back icon to navigate up. It holds no
 * other state or logic.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentScannerBinding;

public final class ScannerFragment extends Fragment {
   private FragmentScannerBinding binding;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The single-argument inflate uses no parent, so the root is returned unattached and the
      // fragment framework attaches it to the container.
      this.binding = FragmentScannerBinding.inflate(this.getLayoutInflater());
      FragmentScannerBinding binding = this.binding;
      // The toolbar's back icon returns to the previous screen, as on the other screens.
      binding.backIcon.setOnClickListener(view -> FragmentKt.findNavController(this).navigateUp());
      return binding != null ? binding.getRoot() : null;
   }
}
