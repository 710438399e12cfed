package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class `OrderSummaryPopUpCallback`(
    private val activity: OrderSummaryActivity // Holds the activity context
) : PopUpDialogCallback {// Implementing the PopUpDialogCallback interface

    /**
     * Both buttons close the order summary screen, so the popup cannot leave the user on it.
     */
    override fun onActionButtonClicked() {
        activity.finish()
    } // Handle action button click

    override fun onCloseButtonClicked() {
        activity.finish()
    }// Handle close button click
}
