/*
 * Follows the same order-creation flow as the plain save call but also sends the stored
 * algoSpecificVariantId as the addon category id. When the parsed body has an orderId, it becomes
 * the view model's order id. The loader is hidden on every outcome, and HTTP errors and slow
 * successes go to the shared logger.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.JsonArray
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import java.util.Locale

private suspend fun PaymentOptionsViewModel.saveMedsAndCreateOrderWithCategoryId(
    array: JsonArray,
    offerId: String?
) {
    // Unlike the replace call, the variant id is passed unchanged here, negative values included.
    when (val response =
        safeApiCall(
            paymentOptionsRepository.saveMedsAndCreateOrderWithCategoryId(
                userAccessToken = CommonFunc.getUserAccessToken(),
                userId = SharedPrefManager.getInstance().loggedInUserId,
                cartId = "0",
                dataUploadStatus = array,
                offerId = offerId,
                addonCategoryId = (SharedPrefManager.getInstance().algoSpecificVariantId),
                true,
                true,
                SharedPrefManager.getInstance().srcType,
                SharedPrefManager.getInstance().pincode.toString()
            )
        )
    ) {
        is Resource.Success -> {
            val myResponse = response.value
            if (myResponse.isSuccessful) {
                // Only slow responses are logged
                if ((myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    // Seconds come from integer division of the millisecond gap, so 1500 ms gives
                    // 1, and logging needs a value strictly above the stored limit.
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        myResponse.raw().code,
                        CommonFunc.getEndPoint(myResponse),
                        (myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000,
                        "",
                        CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
                val body = Constants.getJsonResponseFromRaw(myResponse)
                if (body != null) {
                    // Exceptions while reading orderId are caught and dropped, so the previous
                    // order id stays in place.
                    try {
                        if (body.has("orderId")) {
                            val orderId = body.getString("orderId")
                            setOrderId(orderId)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                // Placed after the body check so it also runs when the body is null or lacks
                // orderId.
                showLoader.postValue(false) //  Hide Loader

            } else {
                showLoader.postValue(false) //  Hide Loader
                // Only this error log lowercases the page name, using the default locale.
                CommonFunc.sendApiErrorOrDelayLog(
                    mApplication,
                    myResponse.raw().code,
                    CommonFunc.getEndPoint(myResponse),
                    (myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(myResponse),
                    CommonFunc.ClickedOnPage.PSP.toString().lowercase(Locale.getDefault())
                )
            }
        }

        is Resource.Failure -> {
            // A Resource.Failure hides the loader without any log or error event.
            showLoader.postValue(false)
        }
    }
}
