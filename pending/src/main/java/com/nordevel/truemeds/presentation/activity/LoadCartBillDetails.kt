/*
 * Requests cart bill details for the incomplete order id kept in shared preferences.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

internal suspend fun OrderSummaryActivity.`loadCartBillDetails`() {
    viewModel.getCartBillDetails(SharedPrefManager.getInstance().incompleteOrderId, "order_summary")
}
