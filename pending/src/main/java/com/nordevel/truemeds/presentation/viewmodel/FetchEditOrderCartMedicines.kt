/*
 * Fills the cart cache from the incomplete order's details on first use, then resolves a product
 * code and quantity against that cache.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun SearchViewModel.fetchEditOrderCartMedicines(productCode:String, qty:Int): List<MedicineDto?>
{
    if (cartMedicineListResponse.isNullOrEmpty())
    {
        val details = orderFlowUseCase.getOrderMedicineDetails(mxInternalErrorOccurred,
            SharedPrefManager.getInstance().incompleteOrderId)

        // A null or non-200 response leaves the cache untouched, so the next call requests the
        // details again.
        if (details != null && details.statusCode == 200)
        {
            cartMedicineListResponse = details.responseData?.elasticProductDetails ?: emptyList()
        }
    }
    return localDbUseCase.getCartMedicineDtoFromProductCode(
        cartMedicineListResponse, productCode, qty
    )
}
