/*
 * Handles a string reply whose non-empty body is passed as a token, with the mobile number given
 * at construction, to postFCMTokenAndGenerateAccessToken on the view model. A slow success is also
 * delay-logged before that call. An unsuccessful, null or empty reply is logged as an error and,
 * like a network failure, shows a "try again" toast, so the access-token step never starts in
 * those cases.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class FcmTokenCallback(
    private val viewModel: OrderSummaryViewModel,
    private val finalMobileNumber: String
): Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        CommonFunc.showCustomToastMessage(
            viewModel.mApplication,
            "Unable to connect to server. Please try again"
        )
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // An empty string counts as a failure just like a null body, so the view model is only
        // called with non-empty text.
        if (response.isSuccessful && response.body() != null && !response.body()!!
                .isEmpty()
        ) {
            // Slowness is measured in whole seconds, and the token is still processed after the
            // delay log is sent.
            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase(Locale.getDefault())
                )
            }
            viewModel.postFCMTokenAndGenerateAccessToken(
                finalMobileNumber,
                response.body()
            )
        } else {
            // This branch also covers an HTTP 200 with a null or empty body, so a success code can
            // reach the error log here.
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase(Locale.getDefault())
            )
            CommonFunc.showCustomToastMessage(
                viewModel.mApplication,
                "Unable to connect to server. Please try again"
            )
        }
    }

}
