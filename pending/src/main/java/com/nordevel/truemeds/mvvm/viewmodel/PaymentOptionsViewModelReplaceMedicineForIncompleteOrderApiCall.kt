/*
 * Replaces medicines on the view model's current order and, if the server accepts, either confirms
 * the order or reloads its details. The outcome reaches the UI through the view model's event
 * LiveData: HTTP errors and exceptions post hide-progress events plus the raw response, while a
 * Resource.Failure asks for a dialog.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.JsonArray
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

private suspend fun PaymentOptionsViewModel.replaceMedicineForIncompleteOrderApiCall(array : JsonArray, offerId : String?, callConfirmOrder : Boolean){
    // A negative algoSpecificVariantId is sent as null, so 5 is passed on but -1 is left out; the
    // two true flags are passed by position.
    when (val response =
        safeApiCall(paymentOptionsRepository.replaceMedicineForIncompleteOrder(CommonFunc.getUserAccessToken(),orderId, array, SharedPrefManager.getInstance().loggedInUserId,offerId,true,true,SharedPrefManager.getInstance().srcType,if (SharedPrefManager.getInstance().algoSpecificVariantId>=0L) SharedPrefManager.getInstance().algoSpecificVariantId else null)
           )) {

        is Resource.Success -> {
            val myResponse = response.value
            if (myResponse.isSuccessful) {
                // Only slow responses are logged
                if ((myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    // Duration is whole seconds from integer division, so 2900 ms counts as 2 and
                    // is logged only when the stored threshold is below 2.
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        myResponse.raw().code,
                        CommonFunc.getEndPoint(myResponse),
                        (myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000,
                        "", CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
                val body = Constants.getJsonResponseFromRaw(myResponse)
                // With a null parsed body nothing further runs, so no event is posted and the
                // progress bars stay as they are.
                if (body != null) {
                    try {
                        if(callConfirmOrder){
                            confirmOrder()
                        }else {
                            getOrderDetails()
                        }
                    } catch (e: Exception) {
                        // Reached only if confirmOrder or getOrderDetails throws; the error event
                        // gets the raw response, not the exception.
                        eventHideProgressBar.postValue(Event(true))
                        eventHideConfirmOrderProgressBar.postValue(Event(false))
                        eventReplaceErrorMsgConstant.postValue(Event(myResponse))
                    }
                }
            } else {
                eventHideProgressBar.postValue(Event(true))
                eventHideConfirmOrderProgressBar.postValue(Event(false))
                eventReplaceErrorMsgConstant.postValue(Event(myResponse))
                // This log carries the parsed error message, while the slow-call log sends an
                // empty one.
                CommonFunc.sendApiErrorOrDelayLog(
                    mApplication,
                    myResponse.raw().code,
                    CommonFunc.getEndPoint(myResponse),
                    (myResponse.raw().receivedResponseAtMillis - myResponse.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(myResponse),
                    CommonFunc.ClickedOnPage.PSP.toString()
                )
            }
        }
        is Resource.Failure -> {

            eventHideProgressBar.postValue(Event(true))
            eventHideConfirmOrderProgressBar.postValue(Event(false))
            // A bare Any payload only signals that the dialog should show; no detail of the
            // failure is passed.
            eventShowOneDialog.postValue(
                Event(
                    Any()
                )
            )
        }
    }
}
