/*
 * Routes the two click callbacks of a ReorderBottomSheet. Kind 0 triggers the reorder handler and
 * every other kind closes the sheet. Either way, the handler's result is returned.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link ReorderBottomSheet},
 * chosen by {@link #kind}.
 */
public final class ReorderClickHandler implements Function1 {
    public final int kind;
    public final ReorderBottomSheet sheet;

    public ReorderClickHandler(ReorderBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return ReorderBottomSheet.onReorderClick(sheet, (android.view.View) value)
                ;
      default: 
                // Reached by any kind except 0.
                return ReorderBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
    }
  }
}
