/*
 * Serves view-click callbacks for four different bottom sheets through one Function1 class. The
 * selector picks both the expected owner type and the static handler, and the handler's return
 * value is passed back to the caller.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ProductDetailViewFunction implements Function1 {
	public final int selector;
	public final BottomSheetDialogFragment owner;
	public ProductDetailViewFunction(BottomSheetDialogFragment owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  // 0 is CompositionDetailsBottomSheet, 1 is OrgSubCompareBottomSheet, 2 is
	  // PackSizeVariantOnPDPBottomSheet, and any other value is ProductDetailBottomSheet; for
	  // example, selectors 3 and 7 both reach ProductDetailBottomSheet.onViewClick.
	  switch (selector) {
	    case 0:  {
	      return CompositionDetailsBottomSheet.onViewClick((CompositionDetailsBottomSheet)owner, (View)arg);
	    }
	    case 1:  {
	      return OrgSubCompareBottomSheet.onViewClick((OrgSubCompareBottomSheet)owner, (View)arg);
	    }
	    case 2:  {
	      // Unlike the other cases, this one calls a close handler rather than onViewClick.
	      return PackSizeVariantOnPDPBottomSheet.onCloseClick((PackSizeVariantOnPDPBottomSheet)owner, (View)arg);
	    }
	    default: {
	      return ProductDetailBottomSheet.onViewClick((ProductDetailBottomSheet)owner, (View)arg);
	    }
	  }
	}
}
