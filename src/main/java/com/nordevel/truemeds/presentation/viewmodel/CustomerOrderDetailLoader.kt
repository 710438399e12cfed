/*
 * Passes the view model's order id and the stored logged-in user id to getCustomerOrderDetails,
 * reading both again on every load call.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class CustomerOrderDetailLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        val orderId = model.orderId
        val userId = SharedPrefManager.getInstance().loggedInUserId
        model.getCustomerOrderDetails(orderId, userId)
    }
}
