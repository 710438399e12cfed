/*
 * Routes three no-argument callbacks of a ReorderV2BottomSheet through one Function0 class. Kind 0
 * returns whatever createHomeViewModel produces, so the object can act as a factory as well as an
 * action. Kinds 1 and 2 answer the cancel and confirm choices for replacing the cart.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function0;

/**
 * Forwards no-argument callbacks to the static handlers of {@link ReorderV2BottomSheet},
 * chosen by {@link #kind}.
 */
public final class ReorderV2ActionHandler implements Function0 {
    public final int kind;
    public final ReorderV2BottomSheet sheet;

    public ReorderV2ActionHandler(ReorderV2BottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
      case 0:  
                // The returned object is the result of createHomeViewModel, so a caller relying on
                // it must build the instance with kind 0.
                return ReorderV2BottomSheet.createHomeViewModel(sheet)
                ;
      case 1:  
                return ReorderV2BottomSheet.onReplaceCartCancelled(sheet)
                ;
      default: 
                // Any kind other than 0 or 1 confirms the cart replacement.
                return ReorderV2BottomSheet.onReplaceCartConfirmed(sheet)
                ;
    }
  }
}
