/*
 * Returns a session token, showing the loading flag only for pages after 0.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun MyOrderViewModel.fetchOtcSessionToken(page: Int, fcmToken: String?): String {
    if (page > 0)
        _isLoading.postValue(true)
    return loginUseCase.getSessionToken(mxInternalErrorOccurred, fcmToken!!)
}
