/*
 * Forwards a click to the CustomPopupMenu edit handler for index 0 and to its delete handler for
 * every other index, passing the clicked view along.
 */
package com.nordevel.truemeds.presentation.utils;

import android.view.View;

public final class PopupMenuClickListener implements View.OnClickListener {
   public final int index;
   public final CustomPopupMenu menu;

   public PopupMenuClickListener(CustomPopupMenu menu, int index) {
      this.index = index;
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0:
            CustomPopupMenu.onMenuEditClick(menu, view);
            break;
         default:
            CustomPopupMenu.onMenuDeleteClick(menu, view);
      }
   }
}
