/*
 * Sets the OTC category shimmer flag to true, calls getOTCCatgeories with the session token, then
 * sets the flag back to false.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.fetchOtcCategoriesForPaidPage(sessionToken: String) {
    showOtcCategoriesShimmerState.postValue(true)
    getOTCCatgeories(sessionToken)
    showOtcCategoriesShimmerState.postValue(false)
}
