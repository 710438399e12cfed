/*
 * Sends an apply-or-remove coupon request for the incomplete order id kept in SharedPrefManager to
 * couponUseCase and returns its response, passing the view model's error, medicine-list and
 * clicked-page state along with the caller's payment mode and page name.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun CouponViewModel.applyCouponSaveRemove(
    paymentMode: Int,
    coupon: CouponCodeResponse.Coupon?,
    pageName: String
): CouponSaveRemoveResponse {
    // When coupon is null, offerId.toString() runs on a null value and sends the text "null" as
    // the offer id.
    return couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred,
        SharedPrefManager.getInstance().incompleteOrderId,
        paymentMode.toString(),
        coupon?.offerId.toString(),
        pageName,
        coupon,
        medicineListDataReceived,
        clickedOnPage
    )
}
