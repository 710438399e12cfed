/*
 * Fetches the order details for orderId and decides when to hide the confirm-order progress bar. A
 * successful response hides it at once, after logging the call if it was slow. An unsuccessful
 * response, a thrown exception or a Resource.Failure instead re-runs this function recursively,
 * counting attempts in the view model's orderStatusApiCallCount until a limit ends the retries and
 * hides the bar.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

private suspend fun PaymentOptionsViewModel.checkAlgoStatusAndShowOrderStatus() {

    val result =
        paymentOptionsRepository.paymentOptionsRemoteDataSource.getAllPatientsOrderDetails(
            "application/json",
            CommonFunc.getUserAccessToken(),
            orderId
        )



    when (result) {
        is Resource.Success -> {
            try {
            if (result.value.isSuccessful) {

                // log the call when the response took longer than the configured limit (in seconds)
                if ((result.value.raw().receivedResponseAtMillis - result.value.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    // Elapsed time is truncated to whole seconds, so 3500 ms counts as 3 and is
                    // logged only when the limit is below 3.
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        result.value.raw().code,
                        CommonFunc.getEndPoint(result.value),
                        (result.value.raw().receivedResponseAtMillis - result.value.raw().sentRequestAtMillis) / 1000,
                        "",
                        CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }

                    // The response body is not read; a successful status alone ends the wait.
                    eventHideConfirmOrderProgressBar.postValue(Event(true))


            }
            else {
                // retry the order status call until the retry limit is reached, then hide the progress bar
                if(orderStatusApiCallCount >=5)
                {
                    eventHideConfirmOrderProgressBar.postValue(Event(true))
                }
                else {
                    // Each retry calls the API again at once, with no delay, and suspends until
                    // the nested attempts finish.
                    orderStatusApiCallCount++
                    checkAlgoStatusAndShowOrderStatus()
                }


                // This response's error is logged only after any nested retries return, so logs
                // from later attempts are sent first.
                CommonFunc.sendApiErrorOrDelayLog(mApplication,result.value.raw().code,CommonFunc.getEndPoint(result.value),(result.value.raw().receivedResponseAtMillis-result.value.raw().sentRequestAtMillis)/1000,CommonFunc.getErrorMessage(result.value),CommonFunc.ClickedOnPage.PSP.toString())
            }
            }
            catch (e:Exception)
            {
                // Retries here go on while the count is at most 5, whereas the
                // unsuccessful-response branch stops once it reaches 5.
                if(orderStatusApiCallCount >5)
                {
                    eventHideConfirmOrderProgressBar.postValue(Event(true))
                }
                else {
                    orderStatusApiCallCount++
                    checkAlgoStatusAndShowOrderStatus()
                }

            }
        }

        is Resource.Failure -> {


            // Failures share the same counter as the other paths, so all three draw on one retry
            // budget.
            if(orderStatusApiCallCount >5)
            {
                eventHideConfirmOrderProgressBar.postValue(Event(true))
            }
            else {
                orderStatusApiCallCount++
                checkAlgoStatusAndShowOrderStatus()
            }


        }


    }

}
