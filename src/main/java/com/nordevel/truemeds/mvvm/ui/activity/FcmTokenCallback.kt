package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the FCM token post in the search result page's Truecaller login: a non-empty session
 * token starts the Truecaller token verification (verifyTCServiceResponse) and is stored.
 */
class FcmTokenCallback(
    private val activity: SearchProductListingActivity,
    private val tcToken: String
) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val sessionToken = response.body()
        if (response.isSuccessful && !sessionToken.isNullOrEmpty()) {
            activity.dashboardApi.getSessionTokenTM(
                tcToken, activity.firebaseID, SharedPrefManager.getInstance().isLoginSkipped, false,
                "TM_ANDROID_V6.7.1", activity.aaid, sessionToken
            ).enqueue(activity.verifyTCServiceResponse())
            SharedPrefManager.getInstance().sessionToken = sessionToken
        } else {
            activity.hideSecondaryLoader()
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        activity.hideSecondaryLoader()
    }
}
