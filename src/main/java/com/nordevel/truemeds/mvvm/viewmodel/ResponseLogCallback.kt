/*
 * Logs a home-page API response when it is slower than the configured limit and, separately, when
 * it is unsuccessful; a slow error response is logged twice. The body is never read and a failed
 * call is ignored.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class ResponseLogCallback(private val viewModel: HomeViewModel) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Whole seconds by integer division, so 3,999 ms counts as 3 and must exceed the stored
        // maximum.
        if (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000) >
            SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
        ) {
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000),
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
            )
        }

        // Checked independently of the delay check above, with the same arguments.
        if (!response.isSuccessful) {
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000),
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
            )
        }
    }

    /**
     * Transport failures produce no log.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // no-op
    }
}
