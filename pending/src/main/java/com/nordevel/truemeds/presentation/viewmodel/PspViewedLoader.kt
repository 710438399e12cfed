/*
 * Exposes the view model's setPSPViewedByCustomer call as a suspending load step.
 */
package com.nordevel.truemeds.presentation.viewmodel

class PspViewedLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        model.setPSPViewedByCustomer()
    }
}
