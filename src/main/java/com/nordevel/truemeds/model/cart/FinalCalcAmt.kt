/*
 * Holds an amount breakdown tied to an orderId and customerId; only customerId, orderId and
 * orderValue are non-null, and Promocode defaults to null when it is not passed.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class FinalCalcAmt(
    val adjustmentAmt:Double?,
    val couponDiscountPrice:Double?,
    val customerId:Int,
    val deliveryCharge:Double?,
    val discount:Double?,
    val finalAmount:Double?,
    val id:Int?,
    val orderId:Long,
    val orderValue:Double,
    val packagingCharge:Double?,
    val savingValue:Double?,
    val sellingPrice:Double?,
    val subsMrp:Double?,
    val tmCash:Double?,
    val tmCredit:Double?,
    val totalAmount:Double?,
    val Promocode:String? = null
)
