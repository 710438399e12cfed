/*
 * Seven coupon states whose values run from 0 to 6, matching declaration order.
 */
package com.nordevel.salt.constants

enum class CouponConstant(val value: Int) {
    APPLY_COUPON(0),
    COUPON_APPLIED(1),
    COUPON_APPLIED_TIMER(2),
    DISCOUNT_COUPON(3),
    DISCOUNT_COUPON_APPLIED(4),
    UPI_COUPON(5),
    CASH_BACK_COUPON(6);
}
