/*
 * Exposes the view model's calculateBillDetails call as a suspending load step.
 */
package com.nordevel.truemeds.presentation.viewmodel

class ResultBillLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        model.calculateBillDetails()
    }
}
