/*
 * Reads the app configuration on the home screen and stores delivery and discount values in shared
 * preferences. On success the response is logged only when it took longer than the configured
 * threshold. The JSON is then read key by key into the preference setters. An error status is
 * always logged and stores nothing, and a network failure does nothing.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelConfigCallback(private val viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful()) {
            // Compares whole seconds with a strict greater-than: sent at 1,000 ms and received at
            // 4,500 ms gives 3, which is not logged when the threshold is 3.
            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }
            // If no JSON object can be built from the body, no preference is touched.
            val jsonConfig = Constants.getJsonResponseFromRaw(response)
            if (jsonConfig != null) {
                try {
                    // The writes run in order; if any getInt throws, the catch stops the rest, so
                    // earlier values stay saved and later ones keep their previous values.
                    SharedPrefManager.getInstance().setDeliveryOnAmount(
                        jsonConfig.getInt("deliveryOnAmount"))
                    SharedPrefManager.getInstance().setDeliveryCharge(
                        jsonConfig.getInt("deliveryCharge"))
                    SharedPrefManager.getInstance().setBaseDiscount(jsonConfig.getInt("baseDiscount"))
                    // The presence of deliveryOnAmountSubs alone gates both subscription values,
                    // so deliveryChargeSubs is read whenever that key exists.
                    if (jsonConfig.has("deliveryOnAmountSubs")) {
                        SharedPrefManager.getInstance().setDeliveryOnAmountSubs(
                            jsonConfig.getInt("deliveryOnAmountSubs"))
                        SharedPrefManager.getInstance().setDeliveryChargeSubs(
                            jsonConfig.getInt("deliveryChargeSubs"))
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        } else {
            // Error statuses are logged whatever their duration.
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
            )
        }
    }

    /**
     * Network failures are ignored, so the stored configuration keeps its last saved values.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
}
