/*
 * Reports the last selected payment method for the current order to the repository and acts only
 * on the unhappy paths, since a successful HTTP response needs nothing more here. An HTTP error
 * body is read as JSON to build a toast message, and the call is then logged whether or not the
 * body parsed. A transport failure raises a network-error event only when it is a network error.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.utils.CommonFunc
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

suspend fun PaymentOptionsViewModel.setPaymentSelectionMethod() {
    // Both selected-method LiveData values must be set before this runs, because a null value
    // throws here.
    val response = paymentOptionsRepository.setPaymentSelectionMethod(
        orderId.toLong(), lastPaymentMethodSelectedId.value!!.toLong(), lastPaymentMethodSelected.value!!,)
    when (response) {
        is Resource.Success -> {
            val result = response.value
            if (!result.isSuccessful) {
                val errors: ArrayList<KeyValuePair> = ArrayList()
                try {
                    val errorJSONObject = JSONObject(result.errorBody()!!.string())
                    val responseAll = errorJSONObject.keys()
                    var errorMessage = ""
                    // Each key whose name and value are both non-empty is collected. errorMessage
                    // is overwritten on every key, even when the value is empty.
                    while (responseAll?.hasNext()!!) {
                        val key = responseAll.next()
                        errorMessage = errorJSONObject.optString(key)
                        if (!(key == "" || errorMessage == "")) {
                            errors.add(KeyValuePair(key=key, value=errorMessage))
                        }
                    }

                    // Shows the value of the last key in the error body
                    CommonFunc.showCustomToastMessage(
                        getApplication<Application>(),
                        errorMessage,
                    )
                } catch (e: JSONException) {
                    // Unparseable error bodies fall back to the generic retry toast instead of a
                    // server message.
                    val error: String = e.message.toString()
                    CommonFunc.showCustomToastMessage(
                        getApplication<Application>(),
                        "Unable to connect to server. Please try again"
                    )
                }
                // The page tag here is the enum's name as it stands, not lowercased as in the
                // other payment calls.
                CommonFunc.sendApiErrorOrDelayLog(
                    getApplication<Application>().applicationContext,
                    result.code(),
                    CommonFunc.getEndPoint(result),
                    (result.raw().receivedResponseAtMillis - result.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(result),
                    CommonFunc.ClickedOnPage.PSP.name
                )
            }
        }
        is Resource.Failure -> {
            // Failures that are not network errors produce no feedback to the user.
            if (response.isNetworkError) {
                isNetWorkErrorToastEvent.postValue(Event(Any()))
            }
        }
    }
}
