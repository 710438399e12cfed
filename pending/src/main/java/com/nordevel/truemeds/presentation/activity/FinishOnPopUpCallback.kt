/*
 * Closes the order status activity when the pop-up is dismissed, whether through its action button
 * or its close button.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class FinishOnPopUpCallback(private val activity: OrderStatusActivity) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        activity.finish()
    }

    override fun onCloseButtonClicked() {
        activity.finish()
    }
}
