/*
 * Applies a coupon picked from search for the incomplete order through the same couponUseCase call
 * that applyCouponSaveRemove makes, with the same view model state arguments.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun CouponViewModel.applySearchCoupon(
    paymentMethodId: Int,
    coupon: CouponCodeResponse.Coupon
): CouponSaveRemoveResponse {
    // The page name is derived from the coupon's offer id, not supplied by the caller.
    return couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred,
        SharedPrefManager.getInstance().incompleteOrderId,
        paymentMethodId.toString(),
        coupon.offerId.toString(),
        couponEventPageName(coupon.offerId.toString()),
        coupon,
        medicineListDataReceived,
        clickedOnPage
    )
}
