/*
 * Routes five click callbacks of ChooseCustomDatesBottomSheet through one Function1 class: close,
 * start date, end date, apply and reset. The constructor's selector picks the handler, which
 * receives the clicked View, and the handler's result is returned.
 */
package com.nordevel.truemeds.presentation.bottomsheet.wallet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChooseCustomDatesClickFunction implements Function1 {
	public final int selector;
	public final ChooseCustomDatesBottomSheet owner;
	public ChooseCustomDatesClickFunction(ChooseCustomDatesBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  // The mapping is 0 close, 1 start date, 2 end date, 3 apply, and every other value reset, so
	  // selectors 4, 9 and -1 all reach onResetClick.
	  switch (selector) {
      case 0:  {
        return ChooseCustomDatesBottomSheet.onCloseClick(owner, (View)arg);
      }
      case 1:  {
        return ChooseCustomDatesBottomSheet.onStartDateClick(owner, (View)arg);
      }
      case 2:  {
        return ChooseCustomDatesBottomSheet.onEndDateClick(owner, (View)arg);
      }
      case 3:  {
        return ChooseCustomDatesBottomSheet.onApplyClick(owner, (View)arg);
      }
      default:  {
        return ChooseCustomDatesBottomSheet.onResetClick(owner, (View)arg);
      }
	  }
	}
}
