/*
 * Implements PopUpDialogCallback with both button handlers empty, so neither click triggers any
 * further action here.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class PaymentSelectionActivitySetUpObservables14Callback : PopUpDialogCallback {


    override fun onActionButtonClicked() {
    }

    override fun onCloseButtonClicked() {
    }
}
