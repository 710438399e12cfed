/*
 * Dispatches an EventHandler callback for one of two different sheets. Selector 0 treats the owner
 * as an OrgSubsBottomSheet with a MESSAGES payload, and any other selector treats it as a
 * ProductDetailBottomSheet with a Boolean payload.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ProductDetailEventHandler implements EventHandler {
	public final int selector;
	/**
	 * Held as the shared BottomSheetDialogFragment type and cast in each case, so owner and
	 * selector must be paired consistently or the cast throws ClassCastException.
	 */
	public final BottomSheetDialogFragment owner;
	public ProductDetailEventHandler(BottomSheetDialogFragment owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final void onEventUnHandled(Object arg) {
	  switch (selector) {
      case 0:  {
        OrgSubsBottomSheet.onCouponMessage((OrgSubsBottomSheet)owner, (MESSAGES)arg);
        return;
      }

      default:  {
        ProductDetailBottomSheet.onFlagEvent((ProductDetailBottomSheet)owner, (Boolean)arg);
        return;
      }
	  }
	}
}
