/*
 * Fetches a session token for product paging, showing the loader only when pageNo is above 0.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun OtcCategoryViewModel.getSessionTokenForOtcProducts
    (pageNo: Int, fcmToken: String) :String {
    if (pageNo > 0) _isLoading.postValue(true)
    return loginUseCase.getSessionToken(
        mxInternalErrorOccurred,
        fcmToken = fcmToken
    )
}
