/*
 * Exposes the close and ok clicks of PopUpDialog as a Function1, choosing close only for selector
 * 0 and ok for any other value, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PopUpFunction implements Function1 {
	public final int selector;
	public final PopUpDialog owner;
	public PopUpFunction(PopUpDialog owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        return PopUpDialog.handleCloseClick(owner, (View)arg);
      }

      default:  {
        return PopUpDialog.handleOkClick(owner, (View)arg);
      }
	  }
	}
}
