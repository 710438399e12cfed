package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * Applies or removes the coupon for the incomplete order stored in shared preferences and returns
 * the response.
 */
suspend fun ProductDetailViewModel.couponSaveRemoveResponse(couponCodeResponse: CouponCodeResponse.Coupon): CouponSaveRemoveResponse {
    // Runs before the call so that medicineListDataReceived holds the current value when passed.
    setMedicineListDataReceived()
     return couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred = mxInternalErrorOccurred,
        incompleteOrderId = SharedPrefManager.getInstance().incompleteOrderId,
        paymentModeText = paymentMode.toString(),
        prescriptionId = "0",
        pageName = clickedOnPageNameForCouponEvent,
        couponCodeResponse = couponCodeResponse,
        medicineListDataReceived = medicineListDataReceived
    )

}
