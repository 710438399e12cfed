/*
 * Sends the chosen payment and offer for the view model's current order to the repository, then
 * acts on the outcome. An HTTP success reloads the order details, an HTTP error shows a retry
 * toast and logs the call, and a transport failure shows only the toast.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Locale

suspend fun PaymentOptionsViewModel.setOfferIdForOrderId(paymentId:Long,offerId:Long){
    val response = paymentOptionsRepository.setOfferIdForOrderId(CommonFunc.getUserAccessToken(),
        orderId.toLong(),paymentId,offerId)
    when (response) {
        is Resource.Success -> {
            val result = response.value
            if (result.isSuccessful){
                this.getOrderDetails()
            }else {
                CommonFunc.showCustomToastMessage(
                    getApplication<Application>(),
                    "Unable to connect to server. Please try again"
                )
                // Elapsed time is logged in whole seconds by integer division, so 2500 ms between
                // request and response is sent as 2. The page tag is the PSP name in lowercase.
                CommonFunc.sendApiErrorOrDelayLog(
                    getApplication<Application>(),
                    result.code(),
                    CommonFunc.getEndPoint(result),
                    (result.raw().receivedResponseAtMillis - result.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(result),
                    CommonFunc.ClickedOnPage.PSP.toString().lowercase(Locale.getDefault())
                )
            }
        }
        is Resource.Failure -> {
            CommonFunc.showCustomToastMessage(
                getApplication<Application>(),
                "Unable to connect to server. Please try again"
            )
        }
    }

}
