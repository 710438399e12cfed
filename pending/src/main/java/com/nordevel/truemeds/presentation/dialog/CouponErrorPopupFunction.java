/*
 * Exposes the close and ok clicks of CouponErrorPopup as a Function1, with selector 0 choosing
 * close and any other value choosing ok, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CouponErrorPopupFunction implements Function1 {
	public final int selector;
	public final CouponErrorPopup owner;
	public CouponErrorPopupFunction(CouponErrorPopup owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        // The argument must be a View or null, or the cast throws.
        return CouponErrorPopup.handleCloseClick(owner, (View)arg);
      }

      default:  {
        return CouponErrorPopup.handleOkClick(owner, (View)arg);
      }
	  }
	}
}
