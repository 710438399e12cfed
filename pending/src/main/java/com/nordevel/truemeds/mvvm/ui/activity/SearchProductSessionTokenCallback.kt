/*
 * Once a non-empty session token arrives, starts the session-token verification call with it and
 * stores the token in shared preferences; failed or empty responses are ignored.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchProductSessionTokenCallback(private val searchProductActivity: SearchProductActivity,private val tcToken: String):Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            if (response.body() != null && !response.body()!!.isEmpty()) {
                val verifyCall  = searchProductActivity.dashboardApi.getSessionTokenTM(tcToken, searchProductActivity.firebaseID,
                    SharedPrefManager.getInstance().isLoginSkipped, false, "TM_ANDROID_V6.7.1",
                    searchProductActivity.aaid, response.body()
                )
                // The token is saved as soon as the verify call is enqueued, not after that call
                // succeeds.
                verifyCall.enqueue(searchProductActivity.verifyTCServiceResponse(null))
                SharedPrefManager.getInstance().sessionToken = response.body()
            }
        }
    }


    /**
     * Network failures are dropped with no retry and no loader change.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {

    }
}
