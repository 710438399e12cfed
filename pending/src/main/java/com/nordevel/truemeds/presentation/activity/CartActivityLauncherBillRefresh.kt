/*
 * Reloads cart bill details for the incomplete order id stored in shared preferences, tagging the
 * request as coming from cart.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * Refresh
 */
internal class CartActivityLauncherBillRefresh(private val activity: CartActivity) {
    suspend fun refresh() {
        activity.viewModel.getCartBillDetails(
            orderId = SharedPrefManager.getInstance().getIncompleteOrderId(),
            fromActivity = "cart"
        )
    }
}
