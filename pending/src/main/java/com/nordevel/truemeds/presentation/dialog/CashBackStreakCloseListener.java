/*
 * Forwards every click to CashBackStreakPopupDialog.onPopupContainerClicked and holds no owner or
 * selector of its own.
 */
package com.nordevel.truemeds.presentation.dialog;

import android.view.View;

public final class CashBackStreakCloseListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
    CashBackStreakPopupDialog.onPopupContainerClicked(view);
	}
}
