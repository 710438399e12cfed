/*
 * Exposes the close and ok clicks of RatingSubmittedPopUpDialog as a Function1. Selector 0 reaches
 * handleCloseClick and every other value reaches handleOkClick, each given the owner and the
 * clicked View.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RatingSubmittedPopUpFunction implements Function1 {
	public final int selector;
	public final RatingSubmittedPopUpDialog owner;
	public RatingSubmittedPopUpFunction(RatingSubmittedPopUpDialog owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        return RatingSubmittedPopUpDialog.handleCloseClick(owner, (View)arg);
      }

      default:  {
        return RatingSubmittedPopUpDialog.handleOkClick(owner, (View)arg);
      }
	  }
	}
}
