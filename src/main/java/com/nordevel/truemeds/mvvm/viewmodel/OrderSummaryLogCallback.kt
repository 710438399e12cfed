/*
 * Retrofit callback for order summary requests that converts each response's round-trip time to
 * whole seconds and passes slow calls to a shared logging helper, using the view model only for
 * its application.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Logs order summary API calls whose response time exceeds the configured threshold (in seconds)
class OrderSummaryLogCallback(private val viewModel: OrderSummaryViewModel) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Integer division truncates, so 2,999 ms becomes 2 s: with a threshold of 2 that call is
        // not logged, and only 3,000 ms or more passes.
        if ( ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis ) / 1000) >
            SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase()
            )
        }

    }

    /**
     * Failed calls that produce no response are not logged.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }
}
