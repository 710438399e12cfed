/*
 * Removes an edited item from the local cart by subsCode; a null code is replaced before the call.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun CartViewModel.removeEditedMedicineFromCart(subsCode: String?) {
    localDbUseCase.removeItemFromCart(subsCode ?: "", true)
}
