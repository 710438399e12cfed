/*
 * Handles the reply to a customer and order detail request made from the search listing screen. A
 * 2xx reply is logged when slow, and its body goes with the referral id to the activity's
 * processHomePageCustomerDetails. A non-2xx reply hides the secondary loader and is always logged.
 * On a network failure with a non-empty referral id, a wallet redeem call is queued with the
 * activity's redeemServiceResponse callback, and the loader is then hidden unless an exception
 * ended the method early.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.annotation.NonNull
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Callback for customer order details fetch (referral redeem chain).
 * Extracted from SearchProductListingActivity; uses activity.processHomePageCustomerDetails(...).
 */
class SearchDetailCallback(
    private val activity: SearchProductListingActivity,
    private val refrelID: String
) : Callback<CustomerAndOrderDetailForHome> {

    override fun onResponse(@NonNull call: Call<CustomerAndOrderDetailForHome>,
                            @NonNull response: Response<CustomerAndOrderDetailForHome>
    ) {
        if (response.isSuccessful) {
            // Elapsed time is in whole seconds because of integer division. For example, sent at
            // 1000 ms and received at 4500 ms gives 3, which is logged only if the threshold is
            // below 3.
            if ((((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000) > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog))
                CommonFunc.sendApiErrorOrDelayLog(activity.getApplication(),response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.SRP.toString().lowercase(Locale.getDefault())
                )
            // response.isSuccessful() is true if the response code is 2xx
            response.body()?.let {
                try {
                    // If processing throws, the loader is hidden so that it does not stay on
                    // screen.
                    activity.processHomePageCustomerDetails(refrelID, it)
                } catch (e: Exception){
                    activity.viewModel.showSecondaryLoader.postValue(false)
                }
            }
        } else {
            // Error replies hide the loader first and are then logged without the slow-response
            // check.
            activity.viewModel.showSecondaryLoader.postValue(false)
            CommonFunc.sendApiErrorOrDelayLog(activity.getApplication(),response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.SRP.toString().lowercase(Locale.getDefault())
            )
        }
    }

    override fun onFailure(@NonNull call: Call<CustomerAndOrderDetailForHome>, @NonNull t: Throwable) {
        try {
            // The redeem is tried only when a referral id was supplied; an empty id goes straight
            // to hiding the loader.
            if (refrelID != "") {
                try {
                    val component1 = Constants.getComponent(activity.getApplicationContext()) as DaggerTrueMedsComponent
                    // The redeem is only queued here, so the loader is hidden below before the
                    // redeem reply arrives.
                    component1.walletApi().redeem(
                        "application/json", activity.getUserAccessToken(),
                        null,
                        SharedPrefManager.getInstance().loggedInUserMobile,
                        refrelID
                    ).enqueue(
                        activity.redeemServiceResponse()
                    )
                } catch (ex: Exception) {ex.printStackTrace(); return}
            }
        } catch (e: Exception) {e.printStackTrace(); return}
        // This is reached only when no exception caused an early return above.
        try {
            activity.viewModel.showSecondaryLoader.postValue(false)
        } catch (e: Exception) {e.printStackTrace()}
    }
}
