/*
 * Handles four kinds of click on CashBackStreakPopupDialog with one View.OnClickListener class.
 * The selector picks the close-icon, order-now, know-more or outside-touch handler, and the
 * clicked view is passed along.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

public final class CashBackStreakClickListener implements View.OnClickListener {
	public final int selector;
	public final CashBackStreakPopupDialog owner;
	public CashBackStreakClickListener(CashBackStreakPopupDialog owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final void onClick(View view) {
	  // Selectors 0, 1 and 2 are matched exactly; any other value, such as 3, goes to
	  // onOutsideTouchClicked.
	  switch (selector) {
      case 0:  {
        CashBackStreakPopupDialog.onCloseIconClicked(owner, view);
        return;
      }
      case 1:  {
        CashBackStreakPopupDialog.onOrderNowClicked(owner, view);
        return;
      }
      case 2:  {
        CashBackStreakPopupDialog.onKnowMoreClicked(owner, view);
        return;
      }
      default:  {
        CashBackStreakPopupDialog.onOutsideTouchClicked(owner, view);
        return;
      }
	  }
	}
}
