/*
 * Handles the cross-selling reply for the order summary screen. A successful response is timed and
 * logged if slow, then parsed with Gson into a CrossSellingProduct. When its last-minute-buy hits
 * are non-empty, they are stored on the OrderSummaryViewModel and showCrossSellingHint is called
 * with the product codes. Non-2xx responses are logged through CommonFunc.sendApiErrorOrDelayLog,
 * while network failures and exceptions are swallowed, so the hint simply stays hidden.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.model.homepage.CrossSellingProduct
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class CrossSellingCallback(
    private val viewModel: OrderSummaryViewModel
): Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            if (response.isSuccessful) {
                // Elapsed time is in whole seconds through integer division, so a 2,900 ms round
                // trip counts as 2 and is logged only when the configured limit is below 2.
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
                val jsonResponse = Constants.getJsonResponseFromRaw(response)
                if (jsonResponse != null) {
                    val product =
                        Gson().fromJson(jsonResponse.toString(), CrossSellingProduct::class.java)
                    // A missing code list becomes an empty list, so showCrossSellingHint never
                    // receives null.
                    val productCodeList =
                        if (product.productCodeList == null) ArrayList() else product.productCodeList
                    ArrayList<Any>()
                    if (product.lastMinuteBuy != null && product.lastMinuteBuy
                            .hits!!.hits.size > 0
                    ) {
                        // The hits are assigned before the hint call, so they are already set on
                        // the view model when showCrossSellingHint runs.
                        viewModel.crossSellingHintModel = product.lastMinuteBuy.hits
                        viewModel.showCrossSellingHint(productCodeList)
                    }
                }
            } else {
                // Non-2xx responses are logged whatever their duration, tagged with the lowercased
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
        } catch (e: Exception) {
            e.message
        }
    }
}
