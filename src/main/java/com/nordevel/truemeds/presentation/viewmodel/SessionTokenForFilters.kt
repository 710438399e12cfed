/*
 * Fetches a session token for filter requests, posting the loading flag only for pages after page
 * 0.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun OtcCategoryViewModel.getSessionTokenForFilters(
    page: Int,
    fcmToken: String
): String {

    if (page > 0) {
        _isLoading.postValue(true)
    }

    return loginUseCase.getSessionToken(
        mxInternalErrorOccurred,
        fcmToken = fcmToken
    )
}
