/*
 * On a successful response, turns the entered gender code into text and writes the entered details
 * into the stored login details. The mobile, token, image URL, user id and language values are
 * kept from shared preferences. The loader is hidden in every case, the finish event is posted
 * only on success, and a response of either status is logged only when it was slower than the
 * configured threshold.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for a profile update; the temp values are what the user entered and are saved once the
 * call returns a successful response.
 */
class HomeViewModelUpdateCallback(
    private val viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel,
    private val tempGender: Int,
    private val tempEmail: String?,
    private val tempName: String?,
    private val tempAge: String?,
    private val tempLastName: String?
) : Callback<ResponseBody> {
    /**
     * A network failure only hides the loader: nothing is stored and no finish event is posted.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        (viewModel as BaseViewModel).showLoading.postValue(false)
    }

    /**
     * On a successful HTTP response the entered values are stored and the screen finishes; on an
     * error status only the loader is hidden.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            var gender = ""
            // Code 8 maps to "Male" and 9 to "Female"; any other code, including the 10 that the
            // profile callback posts for other genders, maps to "Other".
            if (tempGender == 8) gender = "Male"
            else if (tempGender == 9) gender = "Female"
            else gender = "Other"
            // Arguments are positional; the image URL comes from its stored preference, so it
            // stays as it was, and the language falls back to 42 when no value is stored.
            StorageManager.getInstance().updateLoginDetails(
                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(),
                tempEmail,
                SharedPrefManager.getInstance().sharedPreferences.getString("pref_current_user_imageurl", null),
                tempName,
                gender,
                tempAge,
                SharedPrefManager.getInstance().getLoggedInUserId(),
                SharedPrefManager.getInstance().sharedPreferences.getInt(
                    "pref_app_lang",
                    42
                ),
                tempLastName
            )
        }
        (viewModel as BaseViewModel).showLoading.postValue(false)
        // Posted after the loader is hidden, so the screen closes only once loading has stopped.
        if (response.isSuccessful) viewModel.eventFinish.postValue(Event(Any()))
        // This applies to error statuses too, so an error response that returns quickly is not
        // logged here.
        if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
            )
        }
    }
}
