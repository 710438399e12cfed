/*
 * Exposes the cancel and reorder clicks of ReorderConfirmationDialog as a Function1, with selector
 * 0 choosing cancel and any other value reorder. The handler's return value is handed back to the
 * caller.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReorderConfirmationFunction implements Function1 {
	public final int selector;
	public final ReorderConfirmationDialog owner;
	public ReorderConfirmationFunction(ReorderConfirmationDialog owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        return ReorderConfirmationDialog.handleCancelClick(owner, (View)arg);
      }
      default:  {
        return ReorderConfirmationDialog.handleReorderClick(owner, (View)arg);
      }
	  }
	}
}
