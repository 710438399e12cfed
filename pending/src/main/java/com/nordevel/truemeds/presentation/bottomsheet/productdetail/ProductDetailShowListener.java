/*
 * Provides a dialog show listener for either CompositionDetailsBottomSheet (selector 0) or
 * ProductDetailBottomSheet (any other selector). The shown DialogInterface is passed to that
 * sheet's static onDialogShown.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ProductDetailShowListener implements DialogInterface.OnShowListener {
	public final int selector;
	/**
	 * Must be a CompositionDetailsBottomSheet when the selector is 0 and a
	 * ProductDetailBottomSheet otherwise; a mismatch throws ClassCastException at the moment the
	 * dialog is shown.
	 */
	public final BottomSheetDialogFragment owner;
	public ProductDetailShowListener(BottomSheetDialogFragment owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final void onShow(DialogInterface dialogInterface) {
	  switch (selector) {
	    case 0:  {
        CompositionDetailsBottomSheet.onDialogShown((CompositionDetailsBottomSheet)owner, dialogInterface);
	      return ;
	    }
	    default: {
        ProductDetailBottomSheet.onDialogShown((ProductDetailBottomSheet)owner, dialogInterface);
	      return ;
	    }
	  }
	}
}
