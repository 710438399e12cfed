/*
 * Recalculates the bill details first, suspending as needed, then reprocesses the payment list
 * with posting enabled.
 */
package com.nordevel.truemeds.presentation.activity

private object PaymentSelectionActivitySetUpObservablesLambda1 {
    suspend operator fun invoke(`$this`: PaymentSelectionActivity) {
        with(`$this`) {
            viewModel.calculateBillDetails()
            viewModel.processList(needTobePost = true)
        }
    }
}
