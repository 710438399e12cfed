/*
 * Exposes the view model's getAllFAQCategory call as a suspending load step.
 */
package com.nordevel.truemeds.presentation.viewmodel

class FaqCategoryLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        model.getAllFAQCategory()
    }
}
