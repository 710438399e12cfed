/*
 * Handles the reply to the first request of the home page's Truecaller login and, if that reply
 * succeeded, sends the token exchange through dashboardApi. A slow reply is logged first. A failed
 * call, an unsuccessful reply or a missing dashboardApi hides the fragment's loader and stops. The
 * success path does not hide the loader here and gives the second reply to the callback that
 * verifyTCServiceResponse returns.
 */
package com.nordevel.truemeds.mvvm.bottomtabs

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Second step of the Truecaller login from the home page: once the FCM token is registered and a
 * session token comes back, the Truecaller access token is exchanged for the app's tokens; the
 * answer goes to HomeFragment.verifyTCServiceResponse. Same request as NewLoginActivity.getFCMToken.
 */
class PostFcmTokenCallback(private val fragment: HomeFragment, private val token: String) : Callback<String?> {
    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        if (!response.isSuccessful) {
            fragment.hideLoader()
            return
        }
        // Any error while measuring or logging is caught, so the token exchange still runs.
        try {
            // Both timestamps are in milliseconds, and the integer division truncates: 2,900 ms
            // becomes 2 s. A reply must therefore reach a full second past the limit before it is
            // logged.
            val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
            if (timeDiff > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    fragment.activity, response.code(), CommonFunc.getEndPoint(response), timeDiff,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dashboardApi = fragment.dashboardApi
        if (dashboardApi == null) {
            fragment.hideLoader()
            return
        }
        var params: HashMap<String, Any>? = null
        try {
            params = HashMap()
            params["name"] = ""
            params["Gender"] = ""
            params["Age"] = ""
            params["DateOfBirth"] = ""
            params["appOpenDate"] = ""
            // A newly created user is sent with isCustomer false.
            params["isCustomer"] = !fragment.isNewlyCreatedUser
            params["registeredApp"] = ""
            params["customer"] = true
        } catch (e: Exception) {
        }
        val data: MutableMap<String, Any> = HashMap()
        data["loginType"] = "true-caller"
        data["device_type"] = "1"
        data["client"] = "TM_APP_V_2.0.0"
        data["token"] = token
        data["device_id"] = fragment.aaid
        data["role"] = "Patient"
        data["visitType"] = "Recurring visit"
        // Only the success status of the first reply decides whether this request is sent; its
        // body is not used to build it.
        dashboardApi.getAccessTokenByTrueCaller("MobileNo_AccessTokenRequest", data, params)
            .enqueue(fragment.verifyTCServiceResponse(null))
    }

    /**
     * A network failure only clears the loader; no retry is made.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) {
        fragment.hideLoader()
    }
}
