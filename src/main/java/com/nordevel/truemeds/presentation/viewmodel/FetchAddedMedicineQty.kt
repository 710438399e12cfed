/*
 * Returns the added quantity of the given product as reported by the local database use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.fetchAddedMedicineQty(productCode:String): Int
{
    return localDbUseCase.getAddedQtyOfAddedMedicine(productCode)

}
