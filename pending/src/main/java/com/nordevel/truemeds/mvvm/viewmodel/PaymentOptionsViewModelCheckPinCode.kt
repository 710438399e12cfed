/*
 * Checks a pin code against the backend and turns the JSON reply into location and serviceability
 * state for the payment screen. The call uses the logged-in user's access token. A successful
 * reply is timed and logged if it was slow. The first `pincodeData` entry's city, state, pincode
 * and warehouse id are saved in `SharedPrefManager`. `isOrderAddressServiceable` is then set from
 * `clickpostPincodeData` and from an optional top-level `isServicable` flag. Parse exceptions, a
 * null parsed body and HTTP errors are reported through `CommonFunc.sendApiErrorOrDelayLog` with
 * the PSP page tag, while a `Resource.Failure` posts nothing.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import org.json.JSONObject
import java.util.Locale

suspend fun PaymentOptionsViewModel.checkPinCode(pinCode: String) {
    when (val result = paymentOptionsRepository.newCheckPinCode(
        "application/json",
        SharedPrefManager.getInstance().loggedInUserAccessToken,
        pinCode
    )) {
        is Resource.Success -> {
            val resultResponse = result.value
            if (resultResponse.isSuccessful) {
                // The delay is in whole seconds because the division truncates, e.g. sent at 1000
                // ms and received at 3900 ms gives 2.
                val sentToReceivedTime =
                    (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000
                // Only a strictly greater delay is logged, so with a limit of 2 a 2-second reply
                // is not logged and a 3-second one is.
                if (sentToReceivedTime > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        resultResponse.rawResponse.code,
                        CommonFunc.getEndPoint(resultResponse),
                        sentToReceivedTime,
                        "",
                        CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
                val responseObject =
                    Constants.getJsonResponseFromRaw(resultResponse)
                if (responseObject != null) {
                    try {
                        //providing default value
                        isOrderAddressServiceable.postValue(false)
                        // Both keys are required; if either is missing, nothing below runs and
                        // serviceability stays at the false posted just above.
                        if (responseObject.has("pincodeData") && responseObject.has("clickpostPincodeData")) {
                            val pinCodeData = responseObject.getJSONArray("pincodeData")
                            // Only the first entry is used. An empty array leaves the saved
                            // location untouched and serviceability false.
                            if (pinCodeData.length() > 0) {
                                val data = pinCodeData[0] as JSONObject
                                // All four reads happen before any write, so a missing key throws
                                // into the catch below without saving any of the four values.
                                val city = data.getString("city")
                                val state = data.getString("state")
                                val pincode = data.getInt("pincode")
                                val warehouseId = data.getString("warehouseId")
                                SharedPrefManager.getInstance().setSelectedCity(city)
                                SharedPrefManager.getInstance().setSelectedState(state)
                                SharedPrefManager.getInstance().setPincode(pincode)
                                SharedPrefManager.getInstance().setSelectedWarehouseID(warehouseId)

                                // Cold-chain state changes only when the key is present; otherwise
                                // the values from an earlier check stay.
                                if (data.has("isColdChainDeliverable")) {
                                    isColdChainDeliverable.postValue(
                                        data.getBoolean("isColdChainDeliverable")
                                    )
                                    SharedPrefManager.getInstance().setColdChainDeliverable(
                                        data.getBoolean("isColdChainDeliverable")
                                    )
                                }
                                // If this is not an object, getJSONObject throws into the catch,
                                // and the location saved above is kept while serviceability stays
                                // false.
                                val clickPostData =
                                    responseObject.getJSONObject("clickpostPincodeData")
                                if (clickPostData.has("result")) {
                                    val resultArray = clickPostData.getJSONArray("result")
                                    if (resultArray.length() > 0) {
                                        // The loop stops at the first FORWARD entry where both COD
                                        // and PREPAID are true. For example, [FORWARD COD
                                        // true/PREPAID false, FORWARD both true] posts true at the
                                        // second entry. A missing COD or PREPAID key throws and
                                        // ends the loop.
                                        for (i in 0 until resultArray.length()) {
                                            val datum = resultArray.getJSONObject(i)
                                            if (datum.has("serviceable") && datum.has("service_type")) {
                                                if (datum.getString("service_type")
                                                        .equals("FORWARD", ignoreCase = true)
                                                ) {
                                                    val serviceableObject: JSONObject =
                                                        datum.getJSONObject("serviceable")
                                                    val isCOD =
                                                        serviceableObject.getBoolean("COD")
                                                    val isPrePaid =
                                                        serviceableObject.getBoolean("PREPAID")
                                                    if (isCOD && isPrePaid) {
                                                        isOrderAddressServiceable.postValue(true)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // When present, the top-level flag posts last and so wins over the
                                // clickpost result. For example, clickpost true and `isServicable`
                                // false ends as false. `optBoolean` yields false for values that
                                // are not a boolean or the text "true".
                                if (responseObject.has("isServicable")) isOrderAddressServiceable.postValue(
                                    responseObject.optBoolean(
                                        "isServicable"
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // The exception text is logged, and serviceability keeps whatever was last
                        // posted before the throw.
                        CommonFunc.sendApiErrorOrDelayLog(
                            mApplication, resultResponse.rawResponse.code,
                            CommonFunc.getEndPoint(resultResponse),
                            (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000,
                            e.toString(), CommonFunc.ClickedOnPage.PSP.toString()
                        )
                    }
                } else {
                    // A reply that cannot be parsed into JSON is treated as not serviceable.
                    isOrderAddressServiceable.postValue(false)
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication, resultResponse.rawResponse.code,
                        CommonFunc.getEndPoint(resultResponse),
                        (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000,
                        "", CommonFunc.ClickedOnPage.PSP.toString()
                    )
                }
            } else {
                // An HTTP error leaves `isOrderAddressServiceable` unchanged, and on this path the
                // page tag is lowercased with the default locale.
                CommonFunc.sendApiErrorOrDelayLog(
                    mApplication, resultResponse.rawResponse.code,
                    CommonFunc.getEndPoint(resultResponse),
                    (resultResponse.rawResponse.receivedResponseAtMillis - resultResponse.rawResponse.sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(resultResponse),
                    CommonFunc.ClickedOnPage.PSP.toString().lowercase(
                        Locale.getDefault()
                    )
                )
            }
        }
        is Resource.Failure -> {
        }
    }
}
