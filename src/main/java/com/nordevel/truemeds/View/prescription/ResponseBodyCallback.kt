/*
 * Receives the outcome of a Retrofit call that returns a raw response body and takes no action on
 * it.
 */
package com.nordevel.truemeds.View.prescription

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseBodyCallback : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
    }

    /**
     * Network failures are also dropped without any user-facing message.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
