/*
 * Pop-up callback for the order status screen. Both its action and close buttons run the
 * activity's back-press action, while an outside dismiss keeps the interface's default.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class OrderStatusPopUpDialogCallback(private val activity: OrderStatusActivity) : PopUpDialogCallback {

    override fun onActionButtonClicked() {
        activity.onBackPressAction()
    }

    override fun onCloseButtonClicked() {
        activity.onBackPressAction()
    }

    override fun onDismissOutside() {
        super.onDismissOutside()
    }
}
