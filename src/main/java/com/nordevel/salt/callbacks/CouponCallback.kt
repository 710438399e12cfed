/*
 * Coupon hooks for a CTA click typed by CouponCtaConstant and the tmReward checkbox click.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.constants.CouponCtaConstant

interface CouponCallback {
    fun viewClickCallback(viewType: CouponCtaConstant)
    fun tmRewardCheckboxClickCallback()
}
