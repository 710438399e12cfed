/*
 * Extension on ProductDetailViewModel that hands a coupon to
 * couponUseCase.applyAndRemoveCouponCode and returns its response, filling the remaining arguments
 * from view-model state and the SharedPrefManager singleton.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun ProductDetailViewModel.couponSaveRemoveResponse(couponCodeResponse: CouponCodeResponse.Coupon): CouponSaveRemoveResponse {
    // Runs before the call so that medicineList holds the current value when passed.
    setMedicineList()
     // The incomplete order id is read from preferences at call time, and prescriptionId is always
     // sent as "0".
     return couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred = mxInternalErrorOccurred,
        incompleteOrderId = SharedPrefManager.getInstance().incompleteOrderId,
        paymentModeText = paymentModeFromBase.toString(),
        prescriptionId = "0",
        pageName = applyCouponPageName,
        couponCodeResponse = couponCodeResponse,
        medicineListDataReceived = medicineList
    )

}
