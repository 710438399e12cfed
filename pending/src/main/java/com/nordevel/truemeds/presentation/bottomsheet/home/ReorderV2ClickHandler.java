/*
 * Routes three callbacks of a ReorderV2BottomSheet through one class. One receives a product code
 * string, and the other two receive clicked Views. The kind fixes both the handler and the cast
 * applied to the value.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view and text callbacks to the static handlers of {@link ReorderV2BottomSheet},
 * chosen by {@link #kind}.
 */
public final class ReorderV2ClickHandler implements Function1 {
    public final int kind;
    public final ReorderV2BottomSheet sheet;

    public ReorderV2ClickHandler(ReorderV2BottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                // Only kind 0 casts to String, so this instance must be attached to a callback
                // that supplies the product code.
                return ReorderV2BottomSheet.onProductCodeClicked(sheet, (java.lang.String) value)
                ;
      case 1:  
                return ReorderV2BottomSheet.onCloseClicked(sheet, (android.view.View) value)
                ;
      default: 
                // Any kind other than 0 or 1 is treated as a reorder click.
                return ReorderV2BottomSheet.onReorderClicked(sheet, (android.view.View) value)
                ;
    }
  }
}
