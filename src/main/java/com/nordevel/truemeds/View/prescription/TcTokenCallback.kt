package com.nordevel.truemeds.View.prescription

import com.nordevel.truemeds.R
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for TC service token verification during prescription upload
 */
class TcTokenCallback(
    private val activity: OrderPrescriptionActivity,
    private val tcToken: String
) : Callback<String> {

    /**
     * Only a successful response acts; an error status is neither handled nor logged here.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            val sessionToken = response.body()

            // A null or empty body skips the TM token request, the saved token and the latency log
            // alike.
            if (!sessionToken.isNullOrEmpty()) {
                // Request the TM session token, handled by verifyTCServiceResponse
                activity.dashboardApi.getSessionTokenTM(
                    tcToken,
                    activity.firebaseID,
                    SharedPrefManager.getInstance().isLoginSkipped,
                    false,
                    "TM_ANDROID_V6.7.1",
                    activity.aaid,
                    response.body()
                ).enqueue(activity.verifyTCServiceResponse())

                // Save session token
                SharedPrefManager.getInstance().setSessionToken(response.body()!!)

                // Calculate latency first
                val latency = (response.raw().receivedResponseAtMillis -
                        response.raw().sentRequestAtMillis) / 1000

                // Log the call if latency exceeds the configured maximum
                if (latency > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    // Latency is whole seconds from integer division, so 2,999 ms counts as 2 and
                    // is logged only if the maximum is below 2.
                    CommonFunc.sendApiErrorOrDelayLog(
                        activity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000, // Convert to seconds
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.UPLOAD_PRESCRIPTION.toString().lowercase(Locale.getDefault())
                    )
                }
            }
        }
    }

    /**
     * A network failure hides the loader and asks the customer to check the internet, as a failed
     * TM session token request does.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        activity.hideLoader()
        Constants.dialogOneButtons(
            activity,
            activity.getString(R.string.txtAlert),
            activity.getString(R.string.txtPleaseCheckYourInternet),
            activity.getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null
        )
    }
}
