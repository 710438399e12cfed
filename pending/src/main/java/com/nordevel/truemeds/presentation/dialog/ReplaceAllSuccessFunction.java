/*
 * Exposes the two dismiss handlers of ReplaceAllSuccess as a Function1, calling
 * dismissOnCloseClick only for selector 0 and dismissOnOkClick otherwise, and forwards the clicked
 * View.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReplaceAllSuccessFunction implements Function1 {
	public final int selector;
	public final ReplaceAllSuccess owner;
	public ReplaceAllSuccessFunction(ReplaceAllSuccess owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final Object invoke(Object arg) {
	  switch (selector) {
      case 0:  {
        return ReplaceAllSuccess.dismissOnCloseClick(owner, (View)arg);
      }
      default:  {
        return ReplaceAllSuccess.dismissOnOkClick(owner, (View)arg);
      }
	  }
	}
}
