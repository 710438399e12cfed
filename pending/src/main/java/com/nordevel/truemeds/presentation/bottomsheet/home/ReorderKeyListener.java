/*
 * Handles dialog key events for two reorder sheets. Unlike the click handlers, it stores no sheet
 * and passes the dialog, key code and event straight to a static handler.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import android.content.DialogInterface;

/**
 * Dialog key listener for the reorder sheets, chosen by {@link #kind}.
 */
public final class ReorderKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public ReorderKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        switch (kind) {
      case 0:  
                // The boolean returned tells the dialog whether the key event was consumed, as
                // OnKeyListener requires.
                return ReorderBottomSheet.onBackKeyPressed(dialog, keyCode, event)
                ;
      default: 
                // Any kind except 0 uses the V2 sheet's handler.
                return ReorderV2BottomSheet.onBackKeyPressed(dialog, keyCode, event)
                ;
    }
  }
}
