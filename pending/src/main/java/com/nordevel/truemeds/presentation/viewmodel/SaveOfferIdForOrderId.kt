/*
 * Links a positive offer id to the current order and payment, then always clears the coupon popup
 * data and stored coupon state.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

internal suspend fun HomeViewModel.saveOfferIdForOrderId(offerId: Long, paymentId: Long){
    // Only ids above zero are sent, and when one is, orderId must already hold a value.
    if(offerId > 0) orderFlowUseCase.setOfferIdForOrder(
        mxInternalErrorOccurred,
        orderId.value!!,
        paymentId,
        offerId
    )
    setAppliedCouponDataForPopup(null)
    SharedPrefManager.getInstance().couponModel = null
    SharedPrefManager.getInstance().offerId = "0"
}
