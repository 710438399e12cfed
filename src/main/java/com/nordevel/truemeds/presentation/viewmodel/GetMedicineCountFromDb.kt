package com.nordevel.truemeds.presentation.viewmodel

/**
 * Returns whatever quantity the local store holds for this product code.
 */
suspend fun BaseViewModel.getMedicineCountFromDB(productCode: String): Int {
    //here get the added quantity of the medicine from db
    return localDbUseCase.getAddedQtyOfAddedMedicine(productCode)
}
