/*
 * Routes the callbacks of an ApplyCouponBottomSheet through one class, covering both clicks and
 * text changes. The kind picks the static handler, and the value is cast to that handler's
 * argument type before the call.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view and text callbacks to the static handlers of {@link ApplyCouponBottomSheet},
 * chosen by {@link #kind}.
 */
public final class ApplyCouponClickHandler implements Function1 {
    public final int kind;
    public final ApplyCouponBottomSheet sheet;

    public ApplyCouponClickHandler(ApplyCouponBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
      case 0:  
                return ApplyCouponBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 1:  
                // Only kind 1 expects a String. An instance built with kind 1 must be attached to
                // a text callback, because passing a View here throws ClassCastException.
                return ApplyCouponBottomSheet.onCouponCodeChanged(sheet, (java.lang.String) value)
                ;
      case 2:  
                return ApplyCouponBottomSheet.onApplyClick(sheet, (android.view.View) value)
                ;
      default: 
                // Any kind other than 0, 1 or 2 is treated as a remove-coupon click.
                return ApplyCouponBottomSheet.onRemoveCouponClick(sheet, (android.view.View) value)
                ;
    }
  }
}
