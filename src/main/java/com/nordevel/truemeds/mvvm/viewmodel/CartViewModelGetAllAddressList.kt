/*
 * Fetches the saved addresses for an order, stores how many there are in addressListCount, and
 * then refreshes the proceed button text with false.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.cart.AddressList
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.utils.CommonFunc

suspend fun CartViewModel.runGetAllAddressList(orderId: Long) {
    val accessToken = CommonFunc.getUserAccessToken()
    val contentTypeJson = "application/json"

    val resp = safeApiCall { repository.cartRemoteDataSource.getAllAddressList(
        contentTypeJson,
        accessToken,
        orderId.toString(),
        repository.sharedPrefs.getLoggedInUserId()
    ) }

    if (resp is Resource.Success) {
        try {
            addressListCount = (resp.value as AddressList).let { it.AddressList.size }
        } catch (e: Exception) {
            // keep the previous count if the response can't be read
        }
    } else if (resp is Resource.Failure) {
    }

    // Runs after every outcome, so after a failed call the button text is based on whatever count
    // was stored before.
    setProceedButtonText(false)
}
