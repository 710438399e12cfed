/*
 * Fetches OTC categories for the session token, setting the shimmer flag true before the request
 * and false after it.
 */
package com.nordevel.truemeds.presentation.viewmodel

class OtcCategoriesShimmerJob(
    private val model: HomeViewModel,
    private val sessionToken: String
) {
    suspend fun run() {
        model.showOtcCategoriesShimmerState.postValue(true)
        model.getOTCCatgeories(sessionToken)
        model.showOtcCategoriesShimmerState.postValue(false)
    }
}
