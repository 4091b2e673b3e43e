/*
 * Routes a click to one of two ShowLogScreen handlers, picked by the type fixed at construction.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.view.View;

// Shared click listener; type selects which ShowLogScreen handler runs.
public final class ShowLogScreenClickListener implements View.OnClickListener {
   public final int type;
   public final ShowLogScreen screen;

   public ShowLogScreenClickListener(ShowLogScreen screen, int type) {
      this.type = type;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         // Unlike the sibling listeners, type 0 here deletes and the default goes back.
         case 0 -> this.screen.onDeleteClick(view);
         default -> this.screen.onBackIconClick(view);
      }
   }
}
