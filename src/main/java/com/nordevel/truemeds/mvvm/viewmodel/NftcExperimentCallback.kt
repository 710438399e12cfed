/*
 * Stores the NFTC dynamic-discount experiment assignment from a successful JSON reply in shared
 * preferences, then reports the assignment as an experiment event. Network failures and
 * unsuccessful responses do nothing, so stored preferences stay as they were.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NftcExperimentCallback(
    private val viewModel: OrderSummaryViewModel
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful()) {
            val jsonResponseFromRaw: JSONObject? = Constants.getJsonResponseFromRaw(response)
            if (jsonResponseFromRaw != null) {
                // optString and optInt return "" and 0 for absent keys, so a reply missing them
                // still overwrites the stored variant with those defaults.
                val experimentVariant = jsonResponseFromRaw.optString("category")
                val experimentVariantId: Int = jsonResponseFromRaw.optInt("id")
                var variantType: String = jsonResponseFromRaw.optString("categoryType")
                SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(experimentVariant)
                SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(experimentVariantId)
                // When the user also has a positive FTC variant id, the event is labelled
                // "FTC_NFTC_DynamicDiscount" instead of the server's categoryType. The stored NFTC
                // values are not affected.
                if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() > 0) {
                    variantType = "FTC_NFTC_DynamicDiscount";
                }
                try {
                    viewModel.mixPanelEvent.sendExperimentEventToMixPanel(
                        variantType,
                        experimentVariant,
                        experimentVariantId
                    )
                } catch (e: Exception) {
                    // An exception from the event call is printed and swallowed, and the
                    // preferences saved above stay set.
                    e.printStackTrace()
                }
            }
        }
    }
}
