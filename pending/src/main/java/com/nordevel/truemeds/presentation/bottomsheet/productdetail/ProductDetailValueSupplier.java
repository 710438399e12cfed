/*
 * Wraps the provideValue method of one of two sheets as a no-argument Kotlin Function0 and returns
 * whatever that method produces.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ProductDetailValueSupplier implements Function0 {
	public final int selector;
	public final BottomSheetDialogFragment owner;
	public ProductDetailValueSupplier(BottomSheetDialogFragment owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke() {
	  // Selector 0 casts the owner to OrgSubCompareBottomSheet and every other value casts it to
	  // ProductDetailBottomSheet, so a wrong pairing throws ClassCastException on invoke.
	  switch (selector) {
      case 0:  {
        return OrgSubCompareBottomSheet.provideValue((OrgSubCompareBottomSheet)owner);
      }
      default:  {
        return ProductDetailBottomSheet.provideValue((ProductDetailBottomSheet)owner);
      }
	  }
	}
}
