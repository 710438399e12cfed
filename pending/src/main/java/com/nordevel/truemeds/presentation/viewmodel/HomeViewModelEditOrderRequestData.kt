/*
 * Builds cart MedicineDto entries for a product code and quantity through localDbUseCase, using
 * the view model's cartMedicineListResponse.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto

suspend fun HomeViewModel.loadCartMedicineDto(
    prodCode: String,
    cartQuantity: Int,
): List<MedicineDto> {
    return localDbUseCase.getCartMedicineDtoFromProductCode(cartMedicineListResponse, prodCode, cartQuantity)
}
