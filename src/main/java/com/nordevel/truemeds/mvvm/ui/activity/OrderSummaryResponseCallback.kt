/*
 * Handles a Retrofit response on the order summary screen that carries an experiment assignment.
 * It logs slow or failed calls through CommonFunc, saves the assignment to shared preferences when
 * its type is Video_On_Order_Status, and reports it to Mixpanel through the activity. Network
 * failures are ignored.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderSummaryResponseCallback(private val orderSummaryActivity: OrderSummaryActivity):
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Unsuccessful responses skip parsing and are always logged, whatever their duration.
        if (response.isSuccessful) {
            val requestSentTime: Long = response.raw().sentRequestAtMillis
            val requestReceiverTime: Long = response.raw().receivedResponseAtMillis
            // This gives whole seconds, truncated, so 1,800 ms gives 1.
            val timeDifferenceSeconds = (requestReceiverTime - requestSentTime) / 1000
            if (timeDifferenceSeconds > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    orderSummaryActivity.application,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    timeDifferenceSeconds,
                    CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.ORDER_SUMMARY.name
                )
            }
            // A null parsed body skips both the storage and the Mixpanel event.
            val jsonObject = Constants.getJsonResponseFromRaw(response)
            var strExClass = ""
            var strExType = ""
            // These are the defaults for the JSON fields below; optString and optInt return "" and
            // 0 for missing keys rather than throwing.
            var intExId = 0
            if (jsonObject != null) {
                strExClass = jsonObject.optString("category")
                intExId = jsonObject.optInt("id")
                strExType = jsonObject.optString("categoryType")
                // Only this category type is persisted, while other types are just sent to
                // Mixpanel.
                if (strExType == "Video_On_Order_Status") {
                    SharedPrefManager.getInstance().videoOnOrderStatus = strExClass
                    SharedPrefManager.getInstance().videoOnOrderStatusId = intExId
                }
                // A Mixpanel failure is printed and swallowed.
                try {
                    orderSummaryActivity.mixPanelEvent.sendExperimentEventToMixPanel(
                        jsonObject.optString("categoryType"),
                        strExClass, intExId
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else
            CommonFunc.sendApiErrorOrDelayLog(
                orderSummaryActivity.application,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.ORDER_SUMMARY.name
            )
    }

    /**
     * Network failures produce no log and no UI change.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }
}
