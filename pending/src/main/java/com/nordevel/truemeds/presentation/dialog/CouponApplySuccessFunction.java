/*
 * Adapts three CouponApplySuccess callbacks to Function1. Selector 0 receives a coupon code
 * String, while 1 (close) and any other value (ok) receive the clicked View.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CouponApplySuccessFunction implements Function1 {
	public final int selector;
	public final CouponApplySuccess owner;
	public CouponApplySuccessFunction(CouponApplySuccess owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        // A non-String argument throws ClassCastException here; null passes through unchanged.
        return CouponApplySuccess.handleCouponCode(owner, (String) arg);
      }

      case 1:  {
        return CouponApplySuccess.handleCloseClick(owner, (View)arg);
      }

      default:  {
        return CouponApplySuccess.handleOkClick(owner, (View)arg);
      }
	  }
	}
}
