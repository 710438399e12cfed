/*
 * Handles the reply to the home page's rating request. A successful reply may log a slow response
 * and then resets the stored rating count and the stored rating order id to zero. An error reply
 * is only logged, and a network failure does nothing, so both stored values keep what they held.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelRatingCallback(val viewModel: HomeViewModel) : Callback<ResponseBody?> {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        if (response.isSuccessful) {
            //CHECK API RESPONSE TIME & LOG IF ABOVE SET VALUE
            val apiResDelayMaxInMS = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
            // The duration is whole seconds (milliseconds divided by 1000, remainder dropped),
            // logged only when strictly above the stored limit.
            if (apiResDelayMaxInMS > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
            }
            // Each value is written through its own editor and apply(), which updates the
            // in-memory preferences at once and writes to disk in the background.
            val editor = SharedPrefManager.getInstance()!!.sharedPreferences.edit()
            editor.putInt("pref_rating_count", 0).apply()
            val editor2 = SharedPrefManager.getInstance()!!.sharedPreferences.edit()
            editor2.putLong("pref_rating_for_orderid", 0).apply()
        }else{
            // An error reply is logged regardless of its duration and does not reset either
            // preference.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code , CommonFunc.getEndPoint( response), (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun onFailure(
        call: Call<ResponseBody?>,
        t: Throwable
    ) {
    }
}
