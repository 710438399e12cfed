/*
 * Suspends to read the locally stored added quantity for a product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun MyOrderViewModel.getMedicineCountOfProduct(productCode: String) =
    localDbUseCase.getAddedQtyOfAddedMedicine(productCode)
