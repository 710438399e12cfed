/*
 * Ignores both responses and failures, so a call given this callback has its result discarded; the
 * view model argument is not stored.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelEmptyCallback(viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
}
