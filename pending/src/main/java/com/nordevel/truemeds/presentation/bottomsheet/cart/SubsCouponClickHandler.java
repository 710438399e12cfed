/*
 * Routes the two click callbacks of a SubsCouponBottomSheet. Each instance pairs the sheet with a
 * kind and forwards the clicked View to one of two static handlers.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view callbacks to the static handlers of {@link SubsCouponBottomSheet},
 * chosen by {@link #kind}.
 */
public final class SubsCouponClickHandler implements Function1 {
    public final int kind;
    public final SubsCouponBottomSheet sheet;

    public SubsCouponClickHandler(SubsCouponBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return SubsCouponBottomSheet.onActionClicked(sheet, (android.view.View) value)
                ;
      // Every kind except 0 ends up in dismissSheet.
      default: 
                return SubsCouponBottomSheet.dismissSheet(sheet, (android.view.View) value)
                ;
    }
  }
}
