/*
 * Builds one EventIdForCustomerRequest from stored preferences, the AppsFlyer SDK version and the
 * given sdkId, and sends it to userDataUseCase as a single-item list.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.appsflyer.AppsFlyerLib
import com.nordevel.truemeds.presentation.model.EventIdForCustomerRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.callEventIDForCustomerApi(sdkId: String){
    // A null googleAdId falls back to an empty string, so the request can still be built.
    val eventIdForCustomerRequest = EventIdForCustomerRequest(
        SharedPrefManager.getInstance().googleAdId ?: "",
        AppsFlyerLib.getInstance().sdkVersion,
        sdkId,
        SharedPrefManager.getInstance().loggedInUserId,
        "TM_ANDROID_V9.0.0",
        "APP"
    )
    userDataUseCase.setEventIdForCustomer(
        mxInternalErrorOccurred,
        listOf(eventIdForCustomerRequest)
    )
}
