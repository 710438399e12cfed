/*
 * Fetches cart bill details for the stored incomplete order with source "cart", then calls
 * couponSavedData on the main dispatcher.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.Pair

internal suspend fun CoroutineScope.cartActivitySetListenerObserver31Lambda1(activity: CartActivity, it: Pair<Boolean, Boolean>) {
    // Calling await straight after async suspends here until the fetch returns, so couponSavedData
    // never runs first; only the pair's second flag is passed on.
    async {
        activity.viewModel.getCartBillDetails(SharedPrefManager.getInstance().incompleteOrderId, "cart", it.second)
    }.await()
    withContext(Dispatchers.Main) {
        activity.couponSavedData()
    }
}
