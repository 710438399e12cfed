/*
 * Five coupon click targets, carrying no values beyond name and ordinal.
 */
package com.nordevel.salt.constants

enum class CouponCtaConstant {
    APPLY,
    TNC,
    COUPON_LAYOUT,
    CTA_REMOVE,
    CTA_ARROW
}
