/*
 * Writes a medicine's addedQty to the local cart through localDbUseCase, keyed by its medicineId.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine

suspend fun CartViewModel.updateMedicineQuantityLocal(cartMedicine: CartMedicine) {
    localDbUseCase.updateMedicineQuantity(
        cartMedicine.medicineId,
        cartMedicine.addedQty
    )
}
