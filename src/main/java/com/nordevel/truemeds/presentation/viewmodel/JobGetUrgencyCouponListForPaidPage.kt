/*
 * Makes the same "homepage" urgency coupon request as fetchUrgencyCouponListForFeatures, with the
 * given session token.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.jobGetUrgencyCouponListForPaidPage(sessionToken: String)  {
    getUrgencyCouponList("homepage", sessionToken)
}
