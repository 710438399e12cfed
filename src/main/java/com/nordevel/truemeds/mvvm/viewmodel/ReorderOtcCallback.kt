/*
 * Parses a successful reorder OTC reply with Gson into an OTCResponse, stores it on the view model
 * and asks it to build the reorder OTC list. Unsuccessful replies and parse errors leave the list
 * unbuilt.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.model.OTCResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReorderOtcCallback(
    private val viewModel: OrderSummaryViewModel
): Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.message
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            try {
                // The parsed object is stored on the view model first, so createReorderOTCList
                // receives the same instance that the field holds.
                viewModel.otcResponse = Gson().fromJson(
                    response.body()!!.string(),
                    OTCResponse::class.java
                )
                if (response.body() == null) {
                    return
                }
                viewModel.createReorderOTCList(viewModel.otcResponse)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
