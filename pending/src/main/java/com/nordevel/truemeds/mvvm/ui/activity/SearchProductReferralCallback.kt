/*
 * Handles the referral-details response on the search screen: successful bodies go to the
 * activity's handleReferralDetails, and slow or failed responses are logged through CommonFunc. On
 * a network failure with a non-empty referral ID, it falls back to calling the wallet redeem API,
 * whose result goes to the activity's redeemServiceResponse callback. The secondary loader is
 * switched off on the error paths, but this class does not turn it off after a successful
 * handleReferralDetails call.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.component.TrueMedsComponent
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class SearchProductReferralCallback(private val searchProductActivity: SearchProductActivity, private val refrelID: String):
    Callback<CustomerAndOrderDetailForHome> {
    override fun onResponse(
        call: Call<CustomerAndOrderDetailForHome>,
        response: Response<CustomerAndOrderDetailForHome>
    ) {
        if (response.isSuccessful) {
            val requestSentTime = response.raw()
                .sentRequestAtMillis
            val requestReceiverTime = response.raw()
                .receivedResponseAtMillis
            // Integer division truncates, so 2,999 ms counts as 2 seconds, and a delay is logged
            // only when the whole seconds exceed the stored threshold.
            val timeDifferenceSeconds =
                (requestReceiverTime - requestSentTime) / 1000
            if (timeDifferenceSeconds > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    searchProductActivity.application,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    timeDifferenceSeconds,
                    CommonFunc.getErrorMessage(
                        response
                    ),
                    CommonFunc.ClickedOnPage.SEARCH_SUGGESTION.toString().lowercase(Locale.getDefault())
                )
            }
            val responseBody = response.body()
            // A null body does nothing further and leaves the loader as it was.
            if (responseBody != null) {
                try {
                    searchProductActivity.handleReferralDetails(referralID = refrelID, mPhoneRecieveInvoiceNo = responseBody)
                } catch (e: java.lang.Exception) {
                    searchProductActivity.viewModel.showSecondaryLoader.postValue(false)
                }
            }
        } else {
            searchProductActivity.viewModel.showSecondaryLoader.postValue(false)
            CommonFunc.sendApiErrorOrDelayLog(
                searchProductActivity.application,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw()
                            .receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(
                    response
                ),
                CommonFunc.ClickedOnPage.SEARCH_SUGGESTION.toString().lowercase(Locale.getDefault())
            )
        }
    }

    override fun onFailure(call: Call<CustomerAndOrderDetailForHome>, t: Throwable) {
        // With an empty referral ID no redeem is attempted, and the loader is just hidden.
        if (refrelID != "") {
            val trueMedsComponent: TrueMedsComponent
            try {
                trueMedsComponent = Constants.getComponent(searchProductActivity.applicationContext)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Returning here also skips hiding the loader at the end of onFailure.
                return
            }
            // The cast sits outside the try, so it needs the component to be the Dagger-generated
            // class, or a ClassCastException escapes onFailure.
            val component = trueMedsComponent as DaggerTrueMedsComponent
            try {
                val redeemCall = component.walletApi().redeem(
                    "application/json", searchProductActivity.userAccessToken, null,
                    SharedPrefManager.getInstance().loggedInUserMobile, refrelID)
                // The redeem call is asynchronous, and the loader is hidden below without waiting
                // for it.
                redeemCall.enqueue(searchProductActivity.redeemServiceResponse(null))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
        }
        try {
            searchProductActivity.viewModel.showSecondaryLoader.postValue(false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
