/*
 * Discards the current order on the server, then signals the view to open the empty cart page
 * after a success and after a failure alike.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

suspend fun CartViewModel.runDiscardOrder() {
    val orderIdStr = orderId.toString()
    val userId = SharedPrefManager.getInstance().loggedInUserId

    val resp = safeApiCall { repository.cartRemoteDataSource.discardOrder(
        "application/json",
        CommonFunc.getUserAccessToken(),
        orderIdStr,
        userId
    ) }

    when (resp) {
        is Resource.Success -> {
            // Only a successful discard resets the stored incomplete order id to zero.
            SharedPrefManager.getInstance().incompleteOrderId = 0L
        }
        is Resource.Failure -> {}
        else -> {}
    }
    launchEmptyCartPage.value = Event(Object())
}
