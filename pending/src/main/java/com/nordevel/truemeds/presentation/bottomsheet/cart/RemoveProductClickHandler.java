/*
 * Routes three click callbacks of a RemoveProductBottomSheet through one class. Each instance
 * holds the sheet and a fixed kind. invoke casts the incoming value to a View, hands both to the
 * matching static handler and returns that handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link RemoveProductBottomSheet},
 * chosen by {@link #kind}.
 */
public final class RemoveProductClickHandler implements Function1 {
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int kind;
    public final RemoveProductBottomSheet sheet;

    public RemoveProductClickHandler(RemoveProductBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return RemoveProductBottomSheet.onConfirmDeleteClick(sheet, (android.view.View) value)
                ;
      case 1:  
                return RemoveProductBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      // Any kind other than 0 or 1, negative values included, lands here and acts as the
      // keep-product click.
      default: 
                return RemoveProductBottomSheet.onKeepProductClick(sheet, (android.view.View) value)
                ;
    }
  }
}
