/*
 * Retrofit callback for the first token request. A successful, non-empty body is sent with
 * tcToken, the activity's firebaseID and aaid, and the skip-login flag in a second token request,
 * then saved as the session token. The second request's reply goes to the callback returned by the
 * activity's verifyTCServiceResponse. A failed call only hides the loader.
 */
package com.nordevel.truemeds.View

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TcTokenCallback(private val activity: NewLoginActivity, private val tcToken: String) :
    Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Only a successful, non empty body starts the second token request; error replies and
        // empty bodies end the flow with no callback.
        if (response.isSuccessful) {
            val sessionToken = response.body()
            if (sessionToken != null && !sessionToken.isEmpty()) {
                val getTokenCall = activity.dashboardApi.getSessionTokenTM(
                    tcToken,
                    activity.firebaseID,
                    SharedPrefManager.getInstance().isLoginSkipped,
                    false,
                    "TM_ANDROID_V6.7.1",
                    activity.aaid,
                    response.body()
                )
                // The second reply is handled by the callback from verifyTCServiceResponse, not by
                // this class. The token is stored right after the call is queued, before that
                // reply arrives.
                getTokenCall.enqueue(activity.verifyTCServiceResponse())
                SharedPrefManager.getInstance().setSessionToken(response.body())
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        // Network or conversion failures of the first request only hide the loader and start no
        // further request.
        activity.hideLoader()
    }
}
