/*
 * Carries a coupon code with its discount and cashback amounts and a pop-up callback; description
 * defaults to null and isSubs to false.
 */
package com.nordevel.salt.models

import com.nordevel.salt.callbacks.PopUpDialogCallback

data class CouponConfirmationModel(
    val couponCode: String,
    val discountAmount: Double,
    val cashbackAmount: Double,
    val callback: PopUpDialogCallback,
    val description:String?=null,
    val isSubs:Boolean=false
)
