/*
 * Exposes the close and confirm clicks of ChooseTimeIntervalBottomSheet as a Function1, forwarding
 * the clicked View and returning the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.wallet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChooseTimeIntervalClickFunction implements Function1 {
	public final int selector;
	public final ChooseTimeIntervalBottomSheet owner;
	public ChooseTimeIntervalClickFunction(ChooseTimeIntervalBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  // Only selector 0 means close; every other value reaches onConfirmClick.
	  switch (selector) {
      case 0:  {
        return ChooseTimeIntervalBottomSheet.onCloseClick(owner, (View)arg);
      }
      default:  {
        return ChooseTimeIntervalBottomSheet.onConfirmClick(owner, (View)arg);
      }
	  }
	}
}
