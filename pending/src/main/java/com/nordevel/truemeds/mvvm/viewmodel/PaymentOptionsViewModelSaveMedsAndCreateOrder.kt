/*
 * Creates an order from the uploaded medicine data with a fixed cart id of "0", then stores the
 * server's orderId in the view model when the JSON body has one. Every outcome hides the loader;
 * only HTTP errors and slow successes are logged, and a Resource.Failure is not logged at all.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.JsonArray
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import java.util.Locale

private suspend fun PaymentOptionsViewModel.saveMedsAndCreateOrder(
    array: JsonArray,
    offerId: String?
) {
    // Arguments after offerId are passed by position, and the pincode is sent as its string form.
    when (val response =
        safeApiCall(
            paymentOptionsRepository.saveMedsAndCreateOrder(
                userAccessToken = CommonFunc.getUserAccessToken(),
                userId = SharedPrefManager.getInstance().loggedInUserId,
                cartId = "0",
                dataUploadStatus = array,
                offerId = offerId,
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
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        myResponse.raw().code,
                        CommonFunc.getEndPoint(myResponse),
                        (myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000,
                        "",
                        CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
                // Parse errors and a missing orderId are silently ignored, so the order id keeps
                // its earlier value while the loader is still hidden below.
                val body = Constants.getJsonResponseFromRaw(myResponse)
                if (body != null) {
                    try {
                        if (body.has("orderId")) {
                            val orderId = body.getString("orderId")
                            setOrderId(orderId)
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs whether or not the body parsed, so the loader never stays up after a
                // successful reply.
                showLoader.postValue(false) //  Hide Loader

            } else {
                showLoader.postValue(false) //  Hide Loader
                // The page name here is lowercased with the device locale, while the slow-call log
                // above sends it unchanged.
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
            // This branch only hides the loader; the user gets no error event from this function.
            showLoader.postValue(false) //  Hide Loader
        }
    }
}
