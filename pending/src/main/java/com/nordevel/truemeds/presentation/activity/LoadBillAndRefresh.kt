/*
 * Fetches cart bill details for the incomplete order id held in shared preferences, forwarding the
 * pair's second flag, then runs couponSavedData on the UI thread.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc

internal suspend fun OrderSummaryActivity.`loadBillAndRefresh`(it: Pair<Boolean, Boolean>) {
    viewModel.getCartBillDetails(
        SharedPrefManager.getInstance().incompleteOrderId, "order_summary", it.second
    )
    CommonFunc.runMeOnUiThread(this@loadBillAndRefresh) { couponSavedData() }
}
