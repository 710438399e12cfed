/*
 * Holds one order's payment mode, reorder flag, amounts and current status as a record mapped to
 * JSON by Gson, where each property uses the snake_case key in its annotation.
 */
package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Packaging, delivery, credit and reward amounts are non-nullable and default to 0.0, so they
 * always have a number; the other fields default to null, and default Gson settings omit null
 * fields from output.
 */
@Keep
data class MxPaymentData(
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("is_reorder")
    var isReorder: Boolean? = null,
    @SerializedName("mrp_total_amount")
    var mrpTotalAmount: Double? = null,
    @SerializedName("discount_amount")
    var discountAmount: Double? = null,
    @SerializedName("packaging_charge_amount")
    var packagingChargeAmount: Double = 0.0,
    @SerializedName("delivery_charge_amount")
    var deliveryChargeAmount: Double = 0.0,
    @SerializedName("coupon_discount_amount")
    var couponDiscountAmount: Double? = null,
    @SerializedName("tm_credit_amount")
    var tmCreditAmount: Double = 0.0,
    @SerializedName("tm_reward_amount")
    var tmRewardAmount: Double = 0.0,
    @SerializedName("current_order_status")
    var currentOrderStatus: String? = null,
)
