/*
 * Requests the urgency coupon list under the "homepage" key with the caller's session token.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.fetchUrgencyCouponListForFeatures(sessionToken: String) {
    getUrgencyCouponList("homepage", sessionToken)
}
