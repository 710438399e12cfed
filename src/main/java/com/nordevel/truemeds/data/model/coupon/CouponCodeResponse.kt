package com.nordevel.truemeds.data.model.coupon

import androidx.annotation.Keep

/**
 * Body of the coupon list call (fetchCouponData); Coupon is one offer in it, which the
 * preferences also keep as the applied coupon ("pref_coupon_model"). Only the types are in the
 * build so far: their fields are added with the coupon screens that read them.
 */
@Keep
class CouponCodeResponse {
    @Keep
    class Coupon {
        /** Set on the coupon the order has applied; coupon lists show it first. */
        var isCouponApplied: Boolean = false
    }
}
