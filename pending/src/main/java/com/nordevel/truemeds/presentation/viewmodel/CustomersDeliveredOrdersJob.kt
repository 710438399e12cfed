/*
 * Fetches the customer's delivered orders, only for signed-in users.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class CustomersDeliveredOrdersJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        // A zero-length access token means nobody is signed in, so no request is made.
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.length > 0) {
            model.getCustomersDeliveredOrders()
        }
    }
}
