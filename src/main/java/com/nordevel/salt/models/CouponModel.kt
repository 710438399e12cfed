/*
 * Carries one coupon's display data (code, labels, summary lines, flags and countdown fields),
 * with no logic of its own.
 */
package com.nordevel.salt.models

import com.nordevel.salt.constants.CouponConstant

/**
 * Equality and hashCode cover every var field, so changing an instance kept in a set or map breaks
 * lookups.
 */
data class CouponModel(
    var couponType: CouponConstant? = CouponConstant.APPLY_COUPON,
    var image_url:String?,
    var couponCode: String,
    var isCouponApplied: Boolean?,
    var applyLable: String?,
    var couponHeading: String?,
    var couponSummary: List<String>,
    var tncLable: String?,
    var expireSoonLable: String?,
    var timer: String?,
    var isFtcCoupon: Boolean,
    var showFtcCounter: Boolean,
    var timestamp: Long,
    var prefix: String = "Ends in",
    var isDisabled: Boolean? = null,
    var stripeMessage: String? = null,
    var isPaymentMethod: Boolean? = null,
    var isSubsCoupon : Boolean = false
)
