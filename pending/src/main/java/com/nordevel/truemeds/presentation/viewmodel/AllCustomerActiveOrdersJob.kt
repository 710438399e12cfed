/*
 * Loads active customer orders through the view model for signed-in users only.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.CoroutineScope

class AllCustomerActiveOrdersJob(
    private val model: HomeViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // An empty access token means nobody is logged in, so nothing runs.
        if (SharedPrefManager.getInstance().getLoggedInUserAccessToken().isNotEmpty()) {

            model.getAllCustomerActiveOrders()

            Unit.runInSeries(scope)
        }
    }
}
