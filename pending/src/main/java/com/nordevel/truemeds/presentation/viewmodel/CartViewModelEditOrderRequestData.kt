/*
 * Builds the MedicineDto list for an edit-order request. When no cart list is cached, it first
 * loads the incomplete order's medicine details, refills orderMedicineDetailsListData, and on a
 * 200 status stores the logos and the cart list. It then asks localDbUseCase for DTOs matching
 * productCode, qty and switchBackProductCode. Finally, any DTO without ogPdId gets that value from
 * the product in productList that its product switches back to.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.model.orderflow.MedicineListDetailsSent
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

private suspend fun CartViewModel.getEditOrderRequestDataMedicines(
    productCode: String,
    qty: Int,
    switchBackProductCode: String?
): List<MedicineDto> {

    // The fetch runs only when nothing is cached; otherwise the cached cartMedicineListResponse
    // goes straight to the local lookup below.
    if (cartMedicineListResponse.isNullOrEmpty()) {
        val response = orderFlowUseCase.getOrderMedicineDetails(
            mxInternalErrorOccurred = mxInternalErrorOccurred,
            orderId = SharedPrefManager.getInstance().incompleteOrderId,
            activePage = activePage
        )

        // The list is cleared before refilling so earlier entries are dropped; it is refilled
        // whenever responseData is present, whatever the status code.
        orderMedicineDetailsListData.clear()
        if (response.responseData != null) {
            if (response.responseData?.elasticProductDetails?.size!! > 0) {
                for (i in 0 until response.responseData?.elasticProductDetails?.size!!) {
                    response.responseData?.elasticProductDetails?.get(i)?.product?.let { product ->
                        addMedicineToCartItemDetails(
                            orderMedicineDetailsListData = orderMedicineDetailsListData,
                            medicineItemToBeAdded = MedicineListDetailsSent(
                                medicineId = product.productCode,
                                medicineName = product.skuName
                            )
                        )
                    }
                }
            }
        }

        // The cached data is updated only on status 200; on any other status the local lookup
        // still receives the null or empty list.
        if (response.statusCode == 200) {
            setLogoUrlList(response.responseData?.logoUrlList ?: emptyList())

            setCartMedicineListResponse(response.responseData?.elasticProductDetails ?: emptyList())
            getMxItemsInfoList(activePage, cartMedicineListResponse)
        }
    }

    val editOrderReqData = localDbUseCase.getCartMedicineDtoFromProductCode(
        cartMedicineList = cartMedicineListResponse,
        productCode = productCode,
        mxQty = qty,
        switchBackProdCode = switchBackProductCode
    )

    if (editOrderReqData.isNotEmpty()) {
        editOrderReqData.forEach { medicine ->
            // Need to found other pdId for switchBackProd case
            if (medicine.ogPdId == null) {
                // Finds the product whose productDetailsId matches this DTO, then the product
                // whose productCode equals its switchBackProductCode, and copies that product's
                // productDetailsId; if either lookup misses, ogPdId stays null.
                productList.value!!.firstOrNull {
                    it.product.productDetailsId == medicine.productDetailsId
                }?.let { model ->
                    productList.value!!.firstOrNull {
                        it.product.productCode == model.product.switchBackProductCode
                    }?.let { otherModel ->
                        medicine.ogPdId = otherModel.product.productDetailsId
                    }
                }
            }
        }
    }
    // An empty result from the local lookup is returned as it came, with no enrichment.
    return editOrderReqData
}
