/*
 * Reads the added quantity for one product code from the local database use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

class MedicineCountLoader(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String
) {
    suspend fun load(): Int = viewModel.localDbUseCase.getAddedQtyOfAddedMedicine(productCode)
}
