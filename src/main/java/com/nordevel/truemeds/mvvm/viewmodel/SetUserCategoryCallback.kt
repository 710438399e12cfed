/*
 * Handles the reply to a user-category request for the payment options screen. A successful body
 * stores the returned category and its id in shared preferences as the NFTC dynamic-discount
 * variant, then reports an experiment event to Mixpanel through the view model. An HTTP error is
 * only logged.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class SetUserCategoryCallback(private val viewModel: PaymentOptionsViewModel) :Callback<ResponseBody>{
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val jsonObject = Constants.getJsonResponseFromRaw(response)
            // If the raw body does not yield a JSON object, run is skipped and nothing is stored
            // or sent. Missing fields fall back to an empty string or 0.
            jsonObject?.run{
                val category = optString("category")
                val categoryId = optInt("id")
                val categoryType = optString("categoryType")
                SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(category)
                SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                // A stored FTC variant id above 0 overrides the name. With id 3 the event is named
                // FTC_NFTC_DynamicDiscount whatever categoryType holds, and with 0 it uses
                // categoryType.
                val experimentName = if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() > 0)
                    "FTC_NFTC_DynamicDiscount" else categoryType
                // Analytics errors are caught so they do not escape the Retrofit callback after
                // the preferences are already saved.
                try {
                    viewModel.mixPanelEvent.sendExperimentEventToMixPanel(
                        experimentName, category, categoryId)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.getApplication<Application>(),
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.PSP.toString().lowercase(Locale.getDefault())
            )
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }
}
