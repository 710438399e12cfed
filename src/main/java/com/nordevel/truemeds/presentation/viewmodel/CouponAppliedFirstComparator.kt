/*
 * Compares coupons by their applied flag alone.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse

// Applied coupons sort before the rest
class CouponAppliedFirstComparator : Comparator<CouponCodeResponse.Coupon> {
    override fun compare(o1: CouponCodeResponse.Coupon, o2: CouponCodeResponse.Coupon): Int {
        // Negation maps applied to false, which compareValues puts below true; two applied coupons
        // compare as 0.
        return compareValues(!o1.isCouponApplied, !o2.isCouponApplied)
    }
}
