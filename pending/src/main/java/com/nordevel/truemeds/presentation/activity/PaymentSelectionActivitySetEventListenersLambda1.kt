/*
 * Hides the other-payment-options button through the view model, then reprocesses the payment list
 * with posting enabled.
 */
package com.nordevel.truemeds.presentation.activity

private object PaymentSelectionActivitySetEventListenersLambda1 {
    operator fun invoke(`$this`: PaymentSelectionActivity) {
        with(`$this`) {
            viewModel.showOtherPaymentOptionButtonVisibility.postValue(false)
            viewModel.processList(needTobePost = true)
        }
    }
}
