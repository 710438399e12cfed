/*
 * Adapts three callbacks of OrgSubsBottomSheet to the Kotlin Function1 interface. The selector
 * given at construction decides which static method receives the owner and the argument, and that
 * method's return value goes back to the caller unchanged.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import android.view.View;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;

import kotlin.jvm.functions.Function1;

public final class OrgSubsInfoFunction implements Function1 {
	/**
	 * 0 selects the product-info handler, 1 the retry click, and every other value the close
	 * click.
	 */
	public final int selector;
	public final OrgSubsBottomSheet owner;
	public OrgSubsInfoFunction(OrgSubsBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        // Only this case casts the argument to ProductInfoModel; case 1 and the default expect a
        // View.
        return OrgSubsBottomSheet$loadOrgSubsInfo$2$1.onProductInfoChanged(this.owner, (ProductInfoModel)arg);
      }

      case 1:  {
        return OrgSubsBottomSheet.onRetryClick(this.owner, (View)arg);
      }

      default:  {
        return OrgSubsBottomSheet.onCloseClick(this.owner, (View)arg);
      }
	  }
	}
}
