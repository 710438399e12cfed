/*
 * Mutable coupon state; title and timer are required, other fields default to false or null.
 */
package com.nordevel.salt.models

data class ApplyCouponModel(
    var title: String?,
    var timer: String?,
    var subTitle :String? = null,
    var showTmRewardsView:Boolean? = false,
    var isTmRewardsCheckboxChecked:Boolean? = false,
    var tmRewardTitle:String? = null,
    var isSubsCoupon : Boolean = false)
