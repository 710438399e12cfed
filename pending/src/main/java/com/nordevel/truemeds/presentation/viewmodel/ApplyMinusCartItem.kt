/*
 * Decreases a cart item by building edit-order data for the chosen product code and quantity. It
 * then runs the order edit and the cross-selling refresh side by side inside the caller's scope,
 * and returns only after both have finished.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CartViewModel.applyMinusCartItem(
    scope: CoroutineScope,
    data: com.nordevel.salt.models.ProductInfoModel,
    qty: Int,
    crossSellingList: MutableList<ProductInfoModel>?
) {
    // When a substitute is selected, its suggestion's code is used, or an empty string if there is
    // no suggestion; otherwise the product's own code is used.
    val list =
        getEditOrderRequestData(
            if (data.isSubsSelected) (data.suggestion?.productCode
                ?: "") else data.product.productCode, qty
        )
    // Edit the order and refresh cross-selling concurrently
    scope.run {
        awaitAll(
            async {
                editMedicine(
                    SharedPrefManager.getInstance().incompleteOrderId,
                    cartRequests = list,
                    true,
                    activePage,
                    data.product.switchBackProductCode ?: ""
                )
            },
            async {
                updateCrossSellingList(
                    crossSellingList,
                    if (data.isSubsSelected) (data.suggestion?.productCode
                        ?: "") else data.product.productCode
                )
            }
        )
    }
}
