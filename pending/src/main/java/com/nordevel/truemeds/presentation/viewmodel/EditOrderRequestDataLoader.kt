/*
 * Builds medicine DTOs for one product code and quantity from the view model's cart medicine list
 * through the local database use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto

class EditOrderRequestDataLoader(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String,
    private val qty: Int
) {
    suspend fun load(): List<MedicineDto> =
        viewModel.localDbUseCase.getCartMedicineDtoFromProductCode(
                viewModel.cartMedicineListResponse, productCode, qty
            )
}
