/*
 * Prepares the coupon detail sheet by deciding whether the discount and cashback sections show,
 * then posts the coupon as a one-off event that asks the view to open the sheet.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.view.View
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.presentation.viewmodel.events.Event

fun CouponViewModel.showCouponBottomSheet(couponCodeResponse: CouponCodeResponse.Coupon) {
    // Only a positive value shows the section: a discountValue of null, 0.0 or -5.0 posts GONE,
    // and 50.0 posts VISIBLE.
    if (couponCodeResponse.discountValue != null && (couponCodeResponse.discountValue ?: 0.0) > 0.0) {
        isDiscountVisible.postValue(View.VISIBLE)
    } else {
        isDiscountVisible.postValue(View.GONE)
    }
    if (couponCodeResponse.cashbackDiscountValue != null && (couponCodeResponse.cashbackDiscountValue
            ?: 0.0) > 0.0) {
        isCashbackVisible.postValue(View.VISIBLE)
    } else {
        isCashbackVisible.postValue(View.GONE)
    }
    // Visibility values are posted before the open event.
    openCouponBottomSheet.postValue(Event(couponCodeResponse))
}
