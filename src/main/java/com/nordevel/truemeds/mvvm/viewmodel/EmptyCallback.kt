/*
 * Accepts the result of a raw-body Retrofit call and does nothing with either the response or the
 * failure.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmptyCallback(viewModel: HomeViewModel) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // no-op
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // no-op
    }
}
