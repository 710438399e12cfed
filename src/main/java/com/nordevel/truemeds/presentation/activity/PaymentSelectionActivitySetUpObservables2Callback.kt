/*
 * Finishes the held payment selection activity whichever dialog button is pressed, so the action
 * and close buttons behave identically.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class PaymentSelectionActivitySetUpObservables2Callback(

    private val activity: PaymentSelectionActivity
) : PopUpDialogCallback {


    override fun onActionButtonClicked() {
        activity.finish()
    }

    override fun onCloseButtonClicked() {
        activity.finish()
    }
}
