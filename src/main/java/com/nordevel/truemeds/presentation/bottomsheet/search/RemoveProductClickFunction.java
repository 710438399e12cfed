/*
 * Maps the delete, not-delete and close clicks of RemoveProductBottomSheet onto one Function1. The
 * selector set in the constructor picks the handler, the clicked View is forwarded, and the
 * handler's result is returned.
 */
package com.nordevel.truemeds.presentation.bottomsheet.search;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RemoveProductClickFunction implements Function1 {
	public final int selector;
	public final RemoveProductBottomSheet owner;
	public RemoveProductClickFunction(RemoveProductBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  // 0 reaches onDeleteClick, 1 reaches onNotDeleteClick, and any other value reaches
	  // onCloseClick.
	  switch (selector) {
      case 0:  {
        return RemoveProductBottomSheet.onDeleteClick(owner, (View)arg);
      }

      case 1:  {
        return RemoveProductBottomSheet.onNotDeleteClick(owner, (View)arg);
      }

      default:  {
        return RemoveProductBottomSheet.onCloseClick(owner, (View)arg);
      }
	  }
	}
}
