/*
 * Applies or removes a coupon through couponUseCase.applyAndRemoveCouponCode, combining the
 * coupon, CartViewModel state and the stored incomplete order id.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * Both ids are sent as strings, and the coupon's offerId also picks the event page name through
 * couponEventPageName; the result is null whenever the use case returns null.
 */
suspend fun CartViewModel.applyAndRemoveCoupon(
    paymentMethodId: Int,
    coupon: CouponCodeResponse.Coupon
): CouponSaveRemoveResponse? = couponUseCase.applyAndRemoveCouponCode(
    this.mxInternalErrorOccurred,
    SharedPrefManager.getInstance().incompleteOrderId,
    paymentMethodId.toString(),
    coupon.offerId.toString(),
    couponEventPageName(coupon.offerId.toString()),
    coupon,
    this.orderMedicineDetailsListData,
    this.activePage
)
