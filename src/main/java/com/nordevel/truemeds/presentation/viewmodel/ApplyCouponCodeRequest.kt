/*
 * Sends a coupon apply request for an order using the stored payment mode, and stores the use
 * case's response in the caller's reference.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlin.jvm.internal.Ref

internal suspend fun ProductDetailViewModel.applyCouponCodeRequest(
    applySuccess: Ref.ObjectRef<CouponSaveRemoveResponse?>,
    orderId: Long,
    offerId: Int
) {
    // Falls back to payment mode 17 when no payment mode was selected yet
    val lastSelectedPaymentModeId: Int = if (SharedPrefManager.getInstance().lastSelectedPaymentModeId == -1) {
        17
    } else {
        SharedPrefManager.getInstance().lastSelectedPaymentModeId
    }
    // The ids are sent as strings, and whatever the use case returns, including null, overwrites
    // applySuccess.element.
    applySuccess.element = couponUseCase.applyAndRemoveCouponCode(
        mxInternalErrorOccurred,
        orderId,
        lastSelectedPaymentModeId.toString(),
        offerId.toString(),
        applyCouponPageName,
        null,
        medicineList
    )
}
