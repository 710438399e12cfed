/*
 * Removes the list's first medicine from the local cart by its product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto

suspend fun CartViewModel.removeFirstMedicineFromCart(list:MutableList<MedicineDto>){
    // The list must be non-empty, and a null product code is sent as an empty string.
    localDbUseCase.removeItemFromCart(list[0].productCode ?: "", false)
}
