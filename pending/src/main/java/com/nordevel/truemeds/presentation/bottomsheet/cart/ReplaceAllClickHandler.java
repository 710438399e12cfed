/*
 * Routes four click callbacks of a ReplaceAllBottomSheet through one class. The instance keeps the
 * sheet and a kind. invoke passes the sheet and the clicked View to one of four static handlers
 * and returns whatever that handler returns.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link ReplaceAllBottomSheet},
 * chosen by {@link #kind}.
 */
public final class ReplaceAllClickHandler implements Function1 {
    public final int kind;
    public final ReplaceAllBottomSheet sheet;

    public ReplaceAllClickHandler(ReplaceAllBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to View in every branch, so a non-View argument throws
        // ClassCastException before any handler runs.
        switch (kind) {
      case 0:  
                return ReplaceAllBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return ReplaceAllBottomSheet.onReplaceAllClick(sheet, (android.view.View) value)
                ;
      case 2:  
                return ReplaceAllBottomSheet.onKeepCurrentClick(sheet, (android.view.View) value)
                ;
      // Reached for every kind outside 0 to 2, so an unexpected kind behaves as a dismiss click.
      default: 
                return ReplaceAllBottomSheet.onDismissClick(sheet, (android.view.View) value)
                ;
    }
  }
}
