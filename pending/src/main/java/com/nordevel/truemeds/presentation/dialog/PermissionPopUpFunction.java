/*
 * Turns three clicks of PermissionPopUpDialog into one Function1 class. Selector 0 is close, 1 is
 * the primary action and every other value is the secondary action, each handler receiving the
 * owner and the clicked View.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PermissionPopUpFunction implements Function1 {
	public final int selector;
	public final PermissionPopUpDialog owner;
	public PermissionPopUpFunction(PermissionPopUpDialog owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        return PermissionPopUpDialog.handleCloseClick(owner, (View)arg);
      }
      case 1:  {
        return PermissionPopUpDialog.handlePrimaryActionClick(owner, (View)arg);
      }
      // Selectors outside 0 and 1, including negatives, also land here.
      default:  {
        return PermissionPopUpDialog.handleSecondaryActionClick(owner, (View)arg);
      }
	  }
	}
}
