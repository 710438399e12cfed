/*
 * Maps three click callbacks of RemoveUnavailableProductBottomSheet onto one Function1. The
 * selector fixed in the constructor picks the remove, not-remove or close handler, and the clicked
 * View is passed through as the argument.
 */
package com.nordevel.truemeds.presentation.bottomsheet.search;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RemoveUnavailableProductClickFunction implements Function1 {
	public final int selector;
	public final RemoveUnavailableProductBottomSheet owner;
	public RemoveUnavailableProductClickFunction(RemoveUnavailableProductBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  // Any selector above 1 or below 0 falls through to onCloseClick, so an out-of-range value
	  // reaches the close handler instead of throwing.
	  switch (selector) {
      case 0:  {
        return RemoveUnavailableProductBottomSheet.onRemoveClick(owner, (View)arg);
      }

      case 1:  {
        return RemoveUnavailableProductBottomSheet.onNotRemoveClick(owner, (View)arg);
      }

      default:  {
        return RemoveUnavailableProductBottomSheet.onCloseClick(owner, (View)arg);
      }
	  }
	}
}
