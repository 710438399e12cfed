/*
 * Records the PSP experiment assignment from a successful reply. A slow reply is logged first. The
 * JSON's category and id are saved to preferences only when categoryType is "psp_experiment", but
 * the assignment is reported as an experiment event for any type. Non-2xx responses are logged as
 * errors, and network failures are ignored.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class PspExperimentCallback(
    private val viewModel: OrderSummaryViewModel
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful()) {
            // Whole seconds through integer division: 4,500 ms gives 4, which is logged only when
            // the limit is under 4.
            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase(Locale.getDefault())
                )
            }
            val jsonResponseFromRaw: JSONObject? = Constants.getJsonResponseFromRaw(response)
            if (jsonResponseFromRaw != null) {
                val experimentVariant = jsonResponseFromRaw.optString("category")
                val experimentVariantId: Int = jsonResponseFromRaw.optInt("id")
                // Other category types still reach the event call below under their own
                // categoryType, but leave the stored PSP values untouched.
                if ("psp_experiment" == jsonResponseFromRaw.optString("categoryType")) {
                    SharedPrefManager.getInstance().setPrefPspExperimentVariant(experimentVariant)
                    SharedPrefManager.getInstance().setPrefPspExperimentVariantId(experimentVariantId)
                }
                // An exception from the event call is printed and swallowed, so values already
                // saved to preferences stay set.
                try {
                    viewModel.mixPanelEvent.sendExperimentEventToMixPanel(
                        jsonResponseFromRaw.optString("categoryType"),
                        experimentVariant,
                        experimentVariantId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Failed responses are logged whatever their duration, tagged with the lowercased
            // order summary page name.
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase(Locale.getDefault())
            )
        }
    }
}
