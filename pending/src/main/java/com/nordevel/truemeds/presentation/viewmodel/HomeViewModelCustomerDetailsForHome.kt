/*
 * Reloads medicine order details for the incomplete order ID cached in SharedPrefManager.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.refreshMedicineOrderDetails() {
    val incompleteOrderId: Long =
        SharedPrefManager.getInstance().incompleteOrderId
    getMedicineOrderDetailsList(mxInternalErrorOccurred, incompleteOrderId, false)
}
