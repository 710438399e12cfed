/*
 * Forwards both pop-up buttons to the order status activity, which receives
 * changedActionClicked(false) whichever button is pressed.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class ChangedActionPopUpCallback(private val activity: OrderStatusActivity) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        activity.changedActionClicked(false)
    }

    override fun onCloseButtonClicked() {
        activity.changedActionClicked(false)
    }
}
