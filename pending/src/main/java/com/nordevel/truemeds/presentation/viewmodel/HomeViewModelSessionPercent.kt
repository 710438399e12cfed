package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.loadSessionPercent() {
    val resp = userDataUseCase.getVariantFromFirebase("session_reply")
    var sessionPercent = 0f
    if (!resp.isNullOrEmpty()) {
        // A missing or empty remote value keeps zero, which the fallback below replaces.
        sessionPercent = parseSessionReplyJson(resp).toFloat()
    }
    // Fall back to the app default when the remote value is missing or not positive
    if (!(sessionPercent > 0f)) {
        sessionPercent = ApplicationClass.getInstance().mxRecordSessionsPercent
    }
    // Whatever the outcome, a value is always written, so the stored percent is refreshed on every
    // call.
    SharedPrefManager.getInstance().mxRecordSessionsPercent = sessionPercent
}
