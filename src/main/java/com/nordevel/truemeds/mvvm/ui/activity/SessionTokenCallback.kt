/*
 * Handles the first step of a token exchange from the search screen. A 2xx reply with a non-empty
 * string body is logged when slow, then sent as the last argument of
 * dashboardApi.getSessionTokenTM together with tcToken and the activity's firebaseID and aaid.
 * That second call is queued with verifyTCServiceResponse, and the body is also saved as the
 * session token. Non-2xx replies, null or empty bodies, and network failures change nothing.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.annotation.NonNull
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Callback for session token response (TC flow). Uses activity's verifyTCServiceResponse and dashboardApi.
 */
class SessionTokenCallback(
    private val activity: SearchProductListingActivity,
    private val tcToken: String
) : Callback<String> {

    override fun onResponse(@NonNull call: Call<String>, @NonNull response: Response<String>) {
        if (response.isSuccessful) {
            // A null or empty body skips both the follow-up call and saving the token.
            if (response.body() != null && !response.body()!!.isEmpty()) {
                // This uses whole seconds through integer division. For example, 2999 ms becomes
                // 2.
                if ((((response.raw().receivedResponseAtMillis - response.raw()
                        .sentRequestAtMillis) / 1000) > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog))
                    CommonFunc.sendApiErrorOrDelayLog(activity,response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.SRP.toString().lowercase(Locale.getDefault())
                    )
                // response.isSuccessful() is true if the response code is 2xx
                val callSend_tc_token = activity.dashboardApi.getSessionTokenTM(
                    tcToken,
                    activity.firebaseID,
                    SharedPrefManager.getInstance().isLoginSkipped,
                    false,
                    "TM_ANDROID_V6.7.1",
                    activity.aaid,
                    response.body()

                )
                callSend_tc_token.enqueue(activity.verifyTCServiceResponse())
                val accessToken = response.body()
                // The token is saved as soon as the follow-up call is queued, before its reply
                // arrives.
                SharedPrefManager.getInstance().setSessionToken(accessToken)
            }
        }
    }

    /**
     * Failures are neither logged nor retried.
     */
    override fun onFailure(@NonNull call: Call<String>, @NonNull t: Throwable) {
    }
}
