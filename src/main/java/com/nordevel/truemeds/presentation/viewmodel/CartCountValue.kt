/*
 * Reads the cart count from the view model's local database use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

class CartCountValue(private val viewModel: PrescriptionViewModel) {
    suspend fun execute(): Int? = viewModel.localDbUseCase.getCartCount() 
}
