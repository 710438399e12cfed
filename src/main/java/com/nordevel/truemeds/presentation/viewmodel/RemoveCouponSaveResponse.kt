/*
 * Calls the coupon use case's apply-and-remove request for the incomplete order stored in
 * preferences. It passes the payment mode, page name, coupon and medicine list, and returns the
 * response.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun BaseViewModel.removeCouponSaveResponse(couponCodeResponse: CouponCodeResponse.Coupon?): CouponSaveRemoveResponse {
    // Runs first because the request reads medicineList.
    setMedicineList()
    return couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred,
        SharedPrefManager.getInstance().incompleteOrderId,
        paymentModeFromBase.toString(),
        "0",
        if (applyCouponPageName == "srp") "srp" else applyCouponPageName,
        couponCodeResponse,
        medicineList
    )
}
